/*
 * Drives a message-details screen. It loads a message by id, checks it against its app key, then
 * works out what the message points to: nothing, a product, a module, a category inside a module,
 * or a product inside a module. Control runs from getMessageFromBundle to getMessageDetail, then
 * GetMessageByIdSubscriber, then checkMessageValid(false), then CheckMessageValidSubscriber, then
 * getMessageLink, whose switch starts one use case whose subscriber finishes the flow. The
 * subscribers share mMessageModel and mOpenLink, so setView must come first. Calling
 * checkMessageValid(true) later repeats the chain but ends in a view link call instead of a
 * render.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailsPresenterImp extends BasePresenter
    implements MessageDetailsPresenter {

  MessageDetailsView mView;
  /**
   * Written only by GetMessageByIdSubscriber, but read by getMessageLink, checkMessageValid and
   * every subscriber, so it must be loaded before validation or link loading starts.
   */
  MessageModel       mMessageModel;
  BusinessSettingModel mBusinessSettingModel;

  private final ModuleModelDataMapper   mModuleModelDataMapper;
  private final ProductModelDataMapper   mProductModelDataMapper;
  private final MessageModelDataMapper   mMessageModelDataMapper;
  /**
   * Each use case is given its parameters with setParameter or setParameters just before execute,
   * and each call gets a new subscriber instance.
   */
  private final BaseUseCase   mGetModuleByIdUseCase;
  private final BaseUseCase   mGetProductDetailsV2UseCase;
  private final BaseUseCase   mSearchGalriRioProductByIdUseCase;
  private final BaseUseCase   mCheckMessageValidUseCase;
  private final BaseUseCase   mSearchGalriRioProductByModuleIdAndProductIdUseCase;
  private final BaseUseCase   mCheckCatInModuleUseCase;
  private final BaseUseCase   mGetMessageByIdUseCase;

  /**
   * Holds products gathered by SearchProductByModuleIdAndProductIdSubscriber.onNext, without
   * duplicate ids, and onCompleted uses only the first entry.
   */
  List<ProductBaseModel> mProductBaseModels = new ArrayList<>();
  /**
   * Chooses how each link-loading subscriber ends: false renders the message details and true
   * calls the matching link method on the view. Only checkMessageValid writes it.
   */
  boolean mOpenLink = false;

  public MessageDetailsPresenterImp(ModuleModelDataMapper moduleModelDataMapper
      , ProductModelDataMapper productModelDataMapper
      , MessageModelDataMapper messageModelDataMapper
      , BaseUseCase getModuleByIdUseCase
      , BaseUseCase getProductDetailV2UseCase
      , BaseUseCase searchGalriRioProductByIdUseCase
      , BaseUseCase checkMessageValidUseCase
      , BaseUseCase searchGalriRioProductByModuleIdAndProductIdUseCase
      , BaseUseCase checkCatInModuleUseCase
      , BaseUseCase getMessageByIdUseCase) {

    mModuleModelDataMapper = moduleModelDataMapper;
    mProductModelDataMapper = productModelDataMapper;
    mMessageModelDataMapper = messageModelDataMapper;
    mGetModuleByIdUseCase = getModuleByIdUseCase;
    mGetProductDetailsV2UseCase = getProductDetailV2UseCase;
    mSearchGalriRioProductByIdUseCase = searchGalriRioProductByIdUseCase;
    mCheckMessageValidUseCase = checkMessageValidUseCase;
    mSearchGalriRioProductByModuleIdAndProductIdUseCase = searchGalriRioProductByModuleIdAndProductIdUseCase;
    mCheckCatInModuleUseCase = checkCatInModuleUseCase;
    mGetMessageByIdUseCase = getMessageByIdUseCase;
  }

  @Override
  public void setBusinessSettingModel(BusinessSettingModel bussinessModel) {
    mBusinessSettingModel = bussinessModel;
  }

  @Override
  public void getMessageFromBundle(Bundle extras) {
    // Only the id of the serialized message is used, and the full message is fetched again. If the
    // key is missing, getSerializable gives null and nothing loads.
    MessageModel messageModel = (MessageModel) extras
        .getSerializable("com.melridex.ecom.message_key");
    if (messageModel != null) {
      getMessageDetail(messageModel.getId());
    }
  }

  @Override
  public void getMessageDetail(long id) {
    mGetMessageByIdUseCase.setParameter(id);
    mGetMessageByIdUseCase.execute(new GetMessageByIdSubscriber());
  }

  @Override
  public boolean isMessageLink() {
    // Type 0 is a plain message with no target, and any nonzero type counts as a link. The method
    // returns false while no message is loaded.
    return mMessageModel != null && mMessageModel.getType() != 0;
  }

  @Override
  public void getMessageLink() {
    // Dispatches on the message type. Type 0 renders at once and hides the loading indicator. Type
    // 1 loads a product by id, type 2 loads a module, type 3 first checks that the category exists
    // in the module, and type 4 searches a product within a module. Each asynchronous branch hides
    // the indicator in its subscriber.
    int type = mMessageModel.getType();
    mView.showLoading();
    switch (type) {
      case 0:
        mView.renderMessageDetails(mMessageModel);
        mView.hideLoading();
        break;
      case 1:
        loadMagentoProduct(mMessageModel.getProductId());
        break;
      case 2:
        loadModule(mMessageModel.getModuleId());
        break;
      case 3:
        checkCatInModule(mMessageModel.getModuleId(), mMessageModel.getCatId());
        break;
      case 4:
        loadModuleAndProduct(mMessageModel.getModuleId(), mMessageModel.getProductId());
        break;
    }

  }

  public void loadMagentoProduct(String productId) {
    Map<String, Object> inputData = new LinkedHashMap<>();
    // The product id is passed to the product-details use case as a one-entry map under the key
    // "productId".
    inputData.put("productId", productId);
    mView.showLoading();

    mGetProductDetailsV2UseCase.setParameter(inputData);
    mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
  }

  public void loadModule(String moduleId) {
    mGetModuleByIdUseCase.setParameter(moduleId);
    mGetModuleByIdUseCase.execute(new GetModuleByIdSubscriber());
  }

  /**
   * Runs the same module lookup as loadModule, but the subscriber carries the category id so a
   * success can link to the module and category together. In this class it is called from
   * CheckCatIdInModuleIdSubscriber after the category is confirmed.
   */
  public void loadCategory(String moduleId, int categoryId) {
    mGetModuleByIdUseCase.setParameter(moduleId);
    mGetModuleByIdUseCase.execute(new GetModuleByIdAndCatIdSubscriber(categoryId));
  }

  public void loadModuleAndProduct(String moduleId, String productId) {
    mSearchGalriRioProductByModuleIdAndProductIdUseCase.setParameters(moduleId, productId);
    mSearchGalriRioProductByModuleIdAndProductIdUseCase.execute(new SearchProductByModuleIdAndProductIdSubscriber());
  }

  public void checkCatInModule(String moduleId, int categoryId) {
    // Unlike the other loaders, this uses setParameters with two values: the module id and the
    // category id.
    mCheckCatInModuleUseCase.setParameters(moduleId, categoryId);
    mCheckCatInModuleUseCase.execute(new CheckCatIdInModuleIdSubscriber());
  }

  @Override
  public void checkMessageValid(boolean openLink) {
    mView.showLoading();
    // Stored before execute so the subscribers that finish the chain know whether to navigate or
    // render. Validation sends only the message's app key, so mMessageModel must already be set.
    mOpenLink = openLink;
    String appKey = mMessageModel.getAppKey();
    mCheckMessageValidUseCase.setParameter(appKey);
    mCheckMessageValidUseCase.execute(new CheckMessageValidSubscriber());
  }

  @Override
  public void resume() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {
    // Unsubscribes all seven use cases, including ones whose chains may still be running, so no
    // subscriber calls back into the view afterwards.
    mGetModuleByIdUseCase.unsubscribe();
    mGetProductDetailsV2UseCase.unsubscribe();
    mSearchGalriRioProductByIdUseCase.unsubscribe();
    mCheckCatInModuleUseCase.unsubscribe();
    mCheckMessageValidUseCase.unsubscribe();
    mSearchGalriRioProductByModuleIdAndProductIdUseCase.unsubscribe();
    mGetMessageByIdUseCase.unsubscribe();
  }

  @Override
  public void setView(@NonNull MessageDetailsView view) {
    mView = view;
  }

  /**
   * Finishes type 1. An error, or a product that the mapper turns into null, shows not-found with
   * code 0.
   */
  private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

    @Override
    public void onError(Throwable e) {
      e.printStackTrace();
      mView.hideLoading();
      mView.renderPageNotFound(0, mMessageModel);
    }

    @Override
    public void onNext(ProductBiz productBiz) {
      mView.hideLoading();
      ProductBaseModel productBaseModel = mProductModelDataMapper.transform(productBiz);
      if (productBaseModel != null) {
        if (mOpenLink) {
          mView.linkToMagentoProduct(productBaseModel);
        } else {
          mView.renderMessageDetails(mMessageModel);
        }
      } else {
        mView.renderPageNotFound(0, mMessageModel);
      }

    }
  }

  /**
   * Finishes type 2. A module whose change status is 3 is treated like a missing module.
   */
  private class GetModuleByIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {
    @Override
    public void onNext(BaseModuleBiz baseModuleBiz) {
      mView.hideLoading();
      ModuleModel moduleModel = mModuleModelDataMapper.transformBaseModule(baseModuleBiz);
      if (moduleModel != null && moduleModel.getChangeStatus() != 3) {
        if (mOpenLink) {
          mView.linkToModule(moduleModel);
        } else {
          mView.renderMessageDetails(mMessageModel);
        }
      } else {
        // The not-found code depends on the message's module type: 5 for "PRODUCT_CATALOG" or
        // "ECOMMERCE_CATALOG", and 2 otherwise. A null module type gives 2 because the literal is
        // on the left of equals.
        String moduleType = mMessageModel.getModuleType();
        if ("PRODUCT_CATALOG".equals(moduleType)
            || "ECOMMERCE_CATALOG".equals(moduleType)) {
          mView.renderPageNotFound(5, mMessageModel);
        } else {
          mView.renderPageNotFound(2, mMessageModel);
        }

      }
    }

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      String moduleType = mMessageModel.getModuleType();
      if ("PRODUCT_CATALOG".equals(moduleType)
          || "ECOMMERCE_CATALOG".equals(moduleType)) {
        mView.renderPageNotFound(5, mMessageModel);
      } else {
        mView.renderPageNotFound(2, mMessageModel);
      }
    }
  }

  /**
   * Finishes type 3. The use case returns only the module, so the category id travels in mCatId. A
   * null module or an error shows not-found with code 1.
   */
  private class GetModuleByIdAndCatIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {

    int mCatId;

    public GetModuleByIdAndCatIdSubscriber(int catId) {
      mCatId = catId;
    }

    @Override
    public void onNext(BaseModuleBiz baseModuleBiz) {
      super.onNext(baseModuleBiz);
      mView.hideLoading();
      ModuleModel moduleModel = mModuleModelDataMapper.transformBaseModule(baseModuleBiz);
      if (moduleModel != null) {
        if (mOpenLink) {
          mView.linkToModuleAndCatId(moduleModel, mCatId);
        } else {
          mView.renderMessageDetails(mMessageModel);
        }
      } else {
        mView.renderPageNotFound(1, mMessageModel);
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      mView.hideLoading();
      mView.renderPageNotFound(1, mMessageModel);
    }
  }

  /**
   * Replaces mMessageModel with the newly mapped message and starts validation in render mode. A
   * null result leaves any earlier message in place and stops the chain.
   */
  private class GetMessageByIdSubscriber extends DefaultSubscriber<MessageBiz> {
    @Override
    public void onNext(MessageBiz messageBiz) {
      super.onNext(messageBiz);
      if (messageBiz != null) {
        mMessageModel = mMessageModelDataMapper
            .transform(messageBiz);

        checkMessageValid(false);
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      mView.showError(e.getMessage());
      // Still runs after a failed load if a message was loaded before; with none loaded there is
      // nothing to check.
      if (mMessageModel != null) {
        checkMessageValid(false);
      }
    }
  }

  /**
   * Gate for every link type: a false result or an error ends with not-found code 2.
   */
  private class CheckMessageValidSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onNext(Boolean messageValid) {
      mView.hideLoading();
      super.onNext(messageValid);
      if (messageValid) {
        // Load whatever the message links to
        getMessageLink();
      } else {
        mView.renderPageNotFound(2, mMessageModel);
      }
    }

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      super.onError(e);
      mView.renderPageNotFound(2, mMessageModel);
    }
  }

  /**
   * Gate for type 3. Only a category confirmed in the module leads to loadCategory, which reads
   * the module and category ids from the message again. Otherwise not-found code 1 is shown.
   */
  private class CheckCatIdInModuleIdSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onNext(Boolean isExist) {
      super.onNext(isExist);
      mView.hideLoading();
      if (isExist) {
        loadCategory(mMessageModel.getModuleId(), mMessageModel.getCatId());
      } else {
        mView.renderPageNotFound(1, mMessageModel);
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      mView.hideLoading();
      mView.renderPageNotFound(1, mMessageModel);
    }
  }

  /**
   * Finishes type 4. onNext may add several batches to mProductBaseModels, and only onCompleted
   * decides the result. An empty collection gives not-found code 0. Otherwise the first product is
   * either linked to or attached to the message and rendered. An error also gives code 0.
   */
  private class SearchProductByModuleIdAndProductIdSubscriber extends DefaultSubscriber<List<ProductBiz>> {
    @Override
    public void onCompleted() {
      mView.hideLoading();
      if (mProductBaseModels.isEmpty()) {
        mView.renderPageNotFound(0, mMessageModel);
      } else {
        if (mOpenLink) {
          mView.linkToGalriRioProduct(mProductBaseModels.get(0));
        } else {
          // Attaching the product to the message lets the rendered details show it without another
          // fetch.
          mMessageModel.setProduct(mProductBaseModels.get(0));
          mView.renderMessageDetails(mMessageModel);
        }
      }
    }

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      mView.renderPageNotFound(0, mMessageModel);
    }

    @Override
    public void onNext(List<ProductBiz> productBizs) {
      mView.hideLoading();
      // Recreates the list if it is null, so addProduct always has a target.
      if (mProductBaseModels == null) {
        mProductBaseModels = new ArrayList<ProductBaseModel>();
      }
      // A null or empty batch adds nothing, so a search that finds no products reaches the
      // not-found branch in onCompleted.
      if (productBizs != null && !productBizs.isEmpty()) {
        List<ProductBaseModel> productBaseModels = mProductModelDataMapper.transform(productBizs);
        addProduct(productBaseModels);
      }
    }
  }

  /**
   * Appends each product whose id is not already held and keeps first-seen order. For example,
   * incoming ids "A1", "a1", "B2" added to an empty list give "A1", "B2", because isExist ignores
   * case.
   */
  private void addProduct(List<ProductBaseModel> productBaseModels) {
    for (ProductBaseModel productBaseModel : productBaseModels) {
      if (!isExist(productBaseModel)) {
        mProductBaseModels.add(productBaseModel);
      }
    }
  }

  /**
   * Scans linearly and compares ids with equalsIgnoreCase, so each product checked costs one pass
   * over the list.
   */
  private boolean isExist(ProductBaseModel productBaseModel) {
    for (ProductBaseModel item : mProductBaseModels) {
      if (item.getId().equalsIgnoreCase(productBaseModel.getId())) {
        return true;
      }
    }
    return false;
  }
}
