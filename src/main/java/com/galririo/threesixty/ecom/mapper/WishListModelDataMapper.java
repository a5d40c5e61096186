/*
 * Converts wish list items between the domain form and the presentation model, and hands the
 * nested product to the injected ProductModelDataMapper in both directions.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WishListModelDataMapper {

	/**
	 * Field-injected after construction, so it is null until the members injector runs; any
	 * transform call with non-null input uses it.
	 */
	@Inject
	ProductModelDataMapper mProductModelDataMapper;

	@Inject
	public WishListModelDataMapper() {
		// Empty constructor
	}

	public WishList2ItemModel transform(WishListItemV2Biz listItemV2Biz) {
		WishList2ItemModel listItemModel = new WishList2ItemModel();
		// A null item yields an empty model rather than null.
		if (listItemV2Biz != null) {
			listItemModel.setWishListId(listItemV2Biz.getWishlistId());
			listItemModel.setAddedAt(listItemV2Biz.getAddedAt());
			listItemModel.setDescription(listItemV2Biz.getDescription());
			listItemModel.setItemId(listItemV2Biz.getItemId());
			listItemModel.setQty(listItemV2Biz.getQty());
			listItemModel.setIsValidOption(listItemV2Biz.isOptionsConfigured());
            listItemModel.setIsOnShoppingCart(listItemV2Biz.isOnShoppingCart());
			listItemModel.setProductBaseModel(mProductModelDataMapper.transform(listItemV2Biz.getProduct()));
		}
		return listItemModel;
	}

	public List<WishList2ItemModel> transform(List<WishListItemV2Biz> listItemV2List) {
		List<WishList2ItemModel> list2ItemModels = new ArrayList<>();
		// Null or empty input gives an empty list; a null element inside the list becomes an empty
		// model.
		if (listItemV2List != null && !listItemV2List.isEmpty()) {
			for (WishListItemV2Biz listItemV2Biz : listItemV2List) {
				list2ItemModels.add(transform(listItemV2Biz));
			}
		}

		return list2ItemModels;
	}

	public WishListItemV2Biz transform(ProductBaseModel product, int qty) {
		WishListItemV2Biz listItemBiz = new WishListItemV2Biz();
		// With a null product the quantity is also skipped, so the result carries neither.
		if (product != null) {
			listItemBiz.setQty(qty);
			listItemBiz.setProduct(mProductModelDataMapper.transform2(product));
		}
		return listItemBiz;
	}
}
