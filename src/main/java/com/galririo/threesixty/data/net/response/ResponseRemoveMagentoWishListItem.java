/*
 * Wish-list item removal response with no fields of its own beyond BaseResponse.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResponseRemoveMagentoWishListItem extends BaseResponse {

}
