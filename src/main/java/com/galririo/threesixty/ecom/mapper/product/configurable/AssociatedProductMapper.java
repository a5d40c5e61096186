/*
 * Converts associated products between the screen model AssociatedProductModel and two domain
 * shapes: SCProductBiz, which sits under each attribute option, and the flat AssociatedProductBiz.
 * From the SCAttributeBiz tree it walks attributes, then options, then each option's products. It
 * tags every product model with a one-entry map of attribute id to option id. It merges models
 * that share a product id across the whole attribute list, so one model collects key lists from
 * every option it belongs to. The other methods copy field by field with their own null rules: the
 * SCProductBiz and transform2 list methods return null for null or empty input, while transform
 * returns an empty list.
 */
package com.galririo.threesixty.ecom.mapper.product.configurable;

import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {
    }

    /**
     * Null or empty input gives null; null elements are skipped. AttributeValueMapper passes it
     * the products matched to one option, so an option with no matches ends up with null rather
     * than an empty product list.
     */
    public List<SCProductBiz> transformToProduct(List<AssociatedProductModel> associatedProductModelList) {
        List<SCProductBiz> SCProductBizList = null;
        if (associatedProductModelList != null && !associatedProductModelList.isEmpty()) {
            SCProductBizList = new ArrayList<>();
            SCProductBiz SCProductBiz;
            for (AssociatedProductModel associatedProductModel : associatedProductModelList) {
                SCProductBiz = transformToProduct(associatedProductModel);
                if (SCProductBiz != null) {
                    SCProductBizList.add(SCProductBiz);
                }
            }
        }
        return SCProductBizList;
    }

    /**
     * Only id, stock flag, saleable flag and final price are copied; qty and the key map are left
     * out.
     */
    public SCProductBiz transformToProduct(AssociatedProductModel associatedProductModel) {
        SCProductBiz SCProductBiz = null;
        if (associatedProductModel != null) {
            SCProductBiz = new SCProductBiz();
            SCProductBiz.setId(associatedProductModel.getId());
            SCProductBiz.setInStock(associatedProductModel.isInStock());
            SCProductBiz.setSaleable(associatedProductModel.isSaleable());
            SCProductBiz.setFinalPrice(associatedProductModel.getFinalPrice());
        }
        return SCProductBiz;
    }

    /**
     * A product id seen for the first time is stored as is; a later model with the same id only
     * adds its key list to the stored one through addKeyList. For example, if product 7 sits under
     * option 3 of attribute 90 and option 5 of attribute 91, the model made for attribute 90 stays
     * in the map and receives the key list of the one made for attribute 91. Null or empty input
     * gives null, but attributes whose options hold no products give an empty list.
     */
    public List<AssociatedProductModel> transformFromAttribute(
            List<SCAttributeBiz> SCAttributeBizList) {
        List<AssociatedProductModel> associatedProductModelList = null;
        if (SCAttributeBizList != null && !SCAttributeBizList.isEmpty()) {
            Map<Integer, AssociatedProductModel> modelMap = new HashMap<>();
            List<AssociatedProductModel> currentAssociatedProductModelList;
            for (SCAttributeBiz attributeBiz : SCAttributeBizList) {
                currentAssociatedProductModelList = transformFromAttribute(attributeBiz);
                if (currentAssociatedProductModelList != null && !currentAssociatedProductModelList.isEmpty()) {
                    int id;
                    AssociatedProductModel existingModel;
                    for (AssociatedProductModel associatedProductModel : currentAssociatedProductModelList) {
                        id = associatedProductModel.getId();
                        if (modelMap.containsKey(id)) {
                            existingModel = modelMap.get(id);
                            existingModel.addKeyList(associatedProductModel.getKeyList());
                            modelMap.put(id, existingModel);
                        } else {
                            modelMap.put(id, associatedProductModel);
                        }
                    }
                }
            }
            // The result follows HashMap iteration order, not the input order of attributes or
            // products.
            associatedProductModelList = new ArrayList<>(modelMap.values());
        }
        return associatedProductModelList;
    }

    /**
     * A null attribute gives null; otherwise every option of the attribute is expanded under the
     * attribute's id.
     */
    public List<AssociatedProductModel> transformFromAttribute(SCAttributeBiz attributeBiz) {
        List<AssociatedProductModel> associatedProductModelList = null;
        if (attributeBiz != null) {
            associatedProductModelList =
                    transformFromOption(attributeBiz.getId(), attributeBiz.getOptions());
        }
        return associatedProductModelList;
    }

    /**
     * Concatenates the product models of every option in order; options that yield null or no
     * products add nothing, and a null or empty option list gives null. A product listed under two
     * options of the same attribute appears twice here, once per option, and is merged only by the
     * list form of transformFromAttribute.
     */
    public List<AssociatedProductModel> transformFromOption(int attributeId, List<SCOptionBiz> SCOptionBizList) {
        List<AssociatedProductModel> associatedProductModelList = null;
        if (SCOptionBizList != null && !SCOptionBizList.isEmpty()) {
            associatedProductModelList = new ArrayList<>();
            List<AssociatedProductModel> currentAssociatedProductModelList;
            for (SCOptionBiz optionBiz : SCOptionBizList) {
                currentAssociatedProductModelList = transformFromOption(attributeId, optionBiz);
                if (currentAssociatedProductModelList != null
                        && !currentAssociatedProductModelList.isEmpty()) {
                    associatedProductModelList.addAll(currentAssociatedProductModelList);
                }
            }
        }
        return associatedProductModelList;
    }

    public List<AssociatedProductModel> transformFromOption(int attributeId, SCOptionBiz optionBiz) {
        List<AssociatedProductModel> associatedProductModelList = null;
        if (optionBiz != null) {
            // One-entry map of attribute id to option id, both as strings; attribute 90 with
            // option 3 gives {90=3}.
            TreeMap<String, String> treeMapKey = new TreeMap<>();
            treeMapKey.put(String.valueOf(attributeId), String.valueOf(optionBiz.getId()));
            List<SCProductBiz> SCProductBizList = optionBiz.getProducts();
            // The same map object is handed to every product model made for this option.
            associatedProductModelList = transformConfigurableProduct(treeMapKey, SCProductBizList);
        }
        return associatedProductModelList;
    }

    /**
     * A null or empty product list gives null; elements are not null-checked, so each must be
     * non-null.
     */
    public List<AssociatedProductModel> transformConfigurableProduct(TreeMap<String, String> treeMapKey,
                                                                     List<SCProductBiz> SCProductBizList) {
        List<AssociatedProductModel> associatedProductModelList = null;
        if (SCProductBizList != null && !SCProductBizList.isEmpty()) {
            associatedProductModelList = new ArrayList<>();
            for (SCProductBiz associatedProduct : SCProductBizList) {
                associatedProductModelList.add(transformConfigurableProduct(treeMapKey, associatedProduct));
            }
        }
        return associatedProductModelList;
    }

    /**
     * qty is not set here, unlike in transform.
     */
    public AssociatedProductModel transformConfigurableProduct(TreeMap<String, String> treeMapKey,
                                                               SCProductBiz SCProductBiz) {
        AssociatedProductModel associatedProductModel = new AssociatedProductModel();
        associatedProductModel.setId(SCProductBiz.getId());
        associatedProductModel.setInStock(SCProductBiz.isInStock());
        associatedProductModel.setSaleable(SCProductBiz.isSaleable());
        associatedProductModel.setMap(treeMapKey);
        associatedProductModel.setFinalPrice(SCProductBiz.getFinalPrice());
        return associatedProductModel;
    }

    /**
     * Always returns a list; null input gives an empty one, and each element must be non-null.
     */
    public List<AssociatedProductModel> transform(List<AssociatedProductBiz> associatedProducts) {
        List<AssociatedProductModel> models = new ArrayList<>();
        if (associatedProducts != null) {
            for (AssociatedProductBiz associatedProduct : associatedProducts) {
                models.add(transform(associatedProduct));
            }
        }
        return models;
    }

    /**
     * Unlike transformToProduct and transformConfigurableProduct, this copies qty and the map the
     * domain object already carries.
     */
    public AssociatedProductModel transform(AssociatedProductBiz associatedProduct) {
        AssociatedProductModel model = new AssociatedProductModel();
        model.setId(associatedProduct.getId());
        model.setInStock(associatedProduct.isInStock());
        model.setMap(associatedProduct.getMap());
        model.setQty(associatedProduct.getQty());
        model.setSaleable(associatedProduct.isSaleable());
        model.setFinalPrice(associatedProduct.getFinalPrice());
        return model;
    }

    /**
     * Null in, null out; otherwise it copies every field that transform reads, including qty and
     * map.
     */
    public AssociatedProductBiz transform2(AssociatedProductModel productModel) {
        AssociatedProductBiz associatedProductBiz = null;
        if (productModel != null) {
            associatedProductBiz = new AssociatedProductBiz();
            associatedProductBiz.setId(productModel.getId());
            associatedProductBiz.setInStock(productModel.isInStock());
            associatedProductBiz.setQty(productModel.getQty());
            associatedProductBiz.setMap(productModel.getMap());
            associatedProductBiz.setFinalPrice(productModel.getFinalPrice());
            associatedProductBiz.setSaleable(productModel.isSaleable());
        }
        return associatedProductBiz;
    }

    /**
     * Null or empty input gives null, not an empty list; a null element becomes a null entry,
     * since the single-item overload returns null for it.
     */
    public List<AssociatedProductBiz> transform2(List<AssociatedProductModel> productModelList) {
        List<AssociatedProductBiz> associatedProductBizList = null;
        if (productModelList != null && !productModelList.isEmpty()) {
            associatedProductBizList = new ArrayList<>();
            for (AssociatedProductModel productModel : productModelList) {
                associatedProductBizList.add(transform2(productModel));
            }
        }
        return associatedProductBizList;
    }
}
