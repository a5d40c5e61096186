/*
 * Answers right away whether an item id is in the wish list by asking the repository, with no
 * thread executor or observable, unlike the use cases beside it.
 */
package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.repository.WishListRepository;

public class CheckItemInWishListUseCase {

    private final WishListRepository mWishListRepository;

    public CheckItemInWishListUseCase(WishListRepository wishListRepository) {
        mWishListRepository = wishListRepository;
    }

    public boolean isItemInWishList(String id) {
        return mWishListRepository.isItemInWishList(id);
    }

}
