/*
 * Builds a string key for a product from its identifier plus the options that are currently
 * chosen, so two products with the same id and the same choices produce the same text. build picks
 * a per-type encoder from the product's type string, and each encoder sorts its lists by id before
 * appending ids, so the result does not depend on list order. The sort helpers reorder the
 * product's own lists in place, so callers see their lists sorted after a build. The bundle,
 * configurable and configurable_lp encoders end by appending the simple product-option encoding;
 * the configurable_scp encoder does not.
 */
package com.galririo.threesixty.domain.interactor.product.validation;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.Collections;
import java.util.List;

public class ProductHashCodeBuilder {

    /**
     * Returns null only for a null product; otherwise the result always starts with the id.
     * Example: a "simple" product with id "42" and one option "a" whose selected value is "v1"
     * with input "x" gives "42_a_v1_x__".
     */
    public static String build(ProductBiz productBiz) {
        if (productBiz == null) {
            return null;
        }

        StringBuilder strBuilder = new StringBuilder();

        String type = productBiz.getType();
        // The internal id wins over the external one; if both are null, string concatenation
        // writes the text "null" as the id.
        String id = productBiz.getId() != null
                ? productBiz.getId() : productBiz.getExternalId();

        strBuilder.append(id);

        // Type names are matched ignoring case, and any type not listed here falls through with
        // the id alone, the same as grouped.
        if ("grouped".equalsIgnoreCase(type)) {
            // Grouped products are identified by their id alone
        } else if ("simple".equalsIgnoreCase(type)) {
            // Every typed branch adds one "_" between the id and its encoding, even when that
            // encoding is empty, so "42_" can occur.
            strBuilder.append("_");
            strBuilder.append(makeSimpleOptionHashCode(productBiz));
        } else if ("bundle".equalsIgnoreCase(type)) {
            strBuilder.append("_");
            strBuilder.append(makeBundleHashCode(productBiz));
        } else if ("configurable".equalsIgnoreCase(type)) {
            strBuilder.append("_");
            strBuilder.append(makeConfigurableHashCode(productBiz));
        } else if ("configurable_scp".equalsIgnoreCase(type)) {
            strBuilder.append("_");
            strBuilder.append(makeSCPHashCode(productBiz));
        } else if ("configurable_lp".equalsIgnoreCase(type)) {
            strBuilder.append("_");
            strBuilder.append(makeConfigurableHashCode(productBiz));
        }

        return strBuilder.toString();
    }

    /**
     * Wraps the shared product-option encoder; the empty-string start only turns the result into a
     * fresh String and adds no text.
     */
    private static String makeSimpleOptionHashCode(ProductBiz productItemEntity) {
        if (productItemEntity == null) {
            return null;
        }

        String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                productItemEntity.getProductOptions());

        String hashCodeStr = "";
        hashCodeStr += configurableOptionHashCode;

        return hashCodeStr;
    }

    /**
     * Encodes every bundle option by id, then each of its selections as selectionId_quantity_,
     * then the product options. Unlike the configurable encoders, selections are not filtered by
     * any selected flag here. Example: option 3 with selection 7 of quantity 2 gives "3_7_2__".
     */
    private static String makeBundleHashCode(ProductBiz productItemEntity) {
        if (productItemEntity == null) {
            return null;
        }

        StringBuilder strBuilder = new StringBuilder();
        List<BundleOptionBiz> bundleOptionList = productItemEntity.getBundleOptions();
        if (bundleOptionList != null
                && !bundleOptionList.isEmpty()) {
            // Options are ordered by ascending numeric id before encoding so the key is the same
            // whatever order the list arrived in.
            sortBundleOption(bundleOptionList);
            for (BundleOptionBiz bundleOptionEntity : bundleOptionList) {
                List<BundleSelectionBiz> selectionList = bundleOptionEntity.getSelections();

                // Each option segment is built on its own and ends with an extra "_", which marks
                // where one option's selections stop and the next option id starts.
                String optionHashCode = "";

                optionHashCode += bundleOptionEntity.getOptionId();
                optionHashCode += "_";

                if (selectionList != null
                        && !selectionList.isEmpty()) {
                    // Selections are ordered by numeric selection id for the same reason the
                    // options are.
                    sortBundleSelection(selectionList);
                    for (BundleSelectionBiz selectionEntity : selectionList) {
                        optionHashCode += selectionEntity.getSelectionId();
                        optionHashCode += "_";
                        optionHashCode += selectionEntity.getInputQuantity();
                        optionHashCode += "_";
                    }
                }

                optionHashCode += "_";

                strBuilder.append(optionHashCode);
            }
        }

        // Product options are appended right after the last bundle segment with no separator of
        // their own.
        String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                productItemEntity.getProductOptions());

        strBuilder.append(configurableOptionHashCode);

        return strBuilder.toString();
    }

    /**
     * Encodes each associated attribute id followed only by the ids of its values flagged
     * selected, then the product options. Example: attribute 5 with values 9 (not selected) and 10
     * (selected) gives "5_10__"; with none selected it gives "5__".
     */
    private static String makeConfigurableHashCode(ProductBiz productItemEntity) {
        if (productItemEntity == null) {
            return null;
        }

        StringBuilder strBuilder = new StringBuilder();
        List<AssociatedAttributeBiz> attributeReferenceEntityList
                = productItemEntity.getAssociatedAttributes();
        if (attributeReferenceEntityList != null
                && !attributeReferenceEntityList.isEmpty()) {
            // Attributes and their values are both sorted by ascending numeric id, which reorders
            // the product's lists in place.
            sortConfigurableAttribute(attributeReferenceEntityList);
            for (AssociatedAttributeBiz attributeEntity : attributeReferenceEntityList) {
                List<AttributeValueBiz> attributeValueEntityList = attributeEntity.getValueList();
                String optionHashCode = "";

                optionHashCode += attributeEntity.getId();
                optionHashCode += "_";

                if (attributeValueEntityList != null
                        && !attributeValueEntityList.isEmpty()) {
                    sortConfigurableAttributeValue(attributeValueEntityList);
                    for (AttributeValueBiz attributeValueEntity : attributeValueEntityList) {
                        // Unselected values leave no trace, so changing only unselected values
                        // does not change the key.
                        if (attributeValueEntity.isSelected()) {
                            optionHashCode += attributeValueEntity.getId();
                            optionHashCode += "_";
                        }
                    }
                }

                // The closing "_" is added even when no value is selected, so an attribute always
                // contributes at least "id__".
                optionHashCode += "_";

                strBuilder.append(optionHashCode);
            }
        }

        String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                productItemEntity.getProductOptions());

        strBuilder.append(configurableOptionHashCode);

        return strBuilder.toString();
    }

    /**
     * Same layout as the configurable encoder, but over the configurable attributes and their
     * options, and without appending the product options.
     */
    private static String makeSCPHashCode(ProductBiz productItemEntity) {
        if (productItemEntity == null) {
            return null;
        }

        StringBuilder strBuilder = new StringBuilder();

        List<SCAttributeBiz> scAttributeList = productItemEntity.getConfigurableAttributes();
        if (scAttributeList != null && !scAttributeList.isEmpty()) {
            sortSCAttribute(scAttributeList);
            for (SCAttributeBiz scAttribute : scAttributeList) {
                List<SCOptionBiz> scOptionList = scAttribute.getOptions();

                String optionHashCode = "";

                optionHashCode += scAttribute.getId();
                optionHashCode += "_";

                if (scOptionList != null && !scOptionList.isEmpty()) {
                    sortSCOption(scOptionList);
                    for (SCOptionBiz scOption : scOptionList) {
                        // Only options flagged selected are written, each as its id followed by
                        // "_".
                        if (scOption.isSelected()) {
                            optionHashCode += scOption.getId();
                            optionHashCode += "_";
                        }
                    }
                }

                optionHashCode += "_";

                strBuilder.append(optionHashCode);
            }
        }

        return strBuilder.toString();
    }

    /**
     * Orders options by option id as text ignoring case, so "B" and "b" compare equal; a null
     * option id makes compareToIgnoreCase throw.
     */
    private static List<SimpleOptionBiz> sortSimpleOption(List<SimpleOptionBiz> optionEntityList) {
        Collections.sort(optionEntityList, (o1, o2) -> {
            String id1 = o1.getOptionId();
            String id2 = o2.getOptionId();
            return id1.compareToIgnoreCase(id2);
        });

        return optionEntityList;
    }

    /**
     * Orders selections by value id as text ignoring case; value ids must be non-null for the
     * comparison to run.
     */
    private static List<SimpleSelectionBiz> sortSimpleSelection(
            List<SimpleSelectionBiz> selectionEntityList) {
        Collections.sort(selectionEntityList, (o1, o2) -> {
            String id1 = o1.getValueId();
            String id2 = o2.getValueId();
            return id1.compareToIgnoreCase(id2);
        });

        return selectionEntityList;
    }

    private static List<GroupedItemBiz> sortGroupedItem(List<GroupedItemBiz> entityList) {
        Collections.sort(entityList, (o1, o2) -> o1.getProductId() > o2.getProductId() ? 1 : -1);

        return entityList;
    }

    /**
     * The comparators here and below compare numeric ids and return 1 when the first is greater
     * and -1 otherwise.
     */
    private static List<BundleOptionBiz> sortBundleOption(List<BundleOptionBiz>
                                                                  bundleOptionEntityList) {
        Collections.sort(bundleOptionEntityList, (o1, o2) ->
                o1.getOptionId() > o2.getOptionId() ? 1 : -1);

        return bundleOptionEntityList;
    }

    private static List<BundleSelectionBiz> sortBundleSelection(
            List<BundleSelectionBiz> bundleSelectionEntityList) {
        Collections.sort(bundleSelectionEntityList, (o1, o2) ->
                o1.getSelectionId() > o2.getSelectionId() ? 1 : -1);

        return bundleSelectionEntityList;
    }

    private static List<AssociatedAttributeBiz> sortConfigurableAttribute(
            List<AssociatedAttributeBiz> attributeReferenceEntityList) {
        Collections.sort(attributeReferenceEntityList, (o1, o2) ->
                o1.getId() > o2.getId() ? 1 : -1);

        return attributeReferenceEntityList;
    }

    private static List<AttributeValueBiz> sortConfigurableAttributeValue(
            List<AttributeValueBiz> attributeValueEntityList) {
        Collections.sort(attributeValueEntityList, (o1, o2) ->
                o1.getId() > o2.getId() ? 1 : -1);

        return attributeValueEntityList;
    }

    private static List<SCAttributeBiz> sortSCAttribute(List<SCAttributeBiz> scAttributeList) {
        Collections.sort(scAttributeList,
                (o1, o2) -> o1.getId() > o2.getId() ? 1 : -1);

        return scAttributeList;
    }

    private static List<SCOptionBiz> sortSCOption(List<SCOptionBiz> scOptionList) {
        Collections.sort(scOptionList,
                (o1, o2) -> o1.getId() > o2.getId() ? 1 : -1);

        return scOptionList;
    }

    /**
     * Encodes each product option as optionId_ followed by valueId_inputValue_ for every selected
     * selection, then one more "_". Example: option "a" with selections "v2" (selected, input "x")
     * and "v1" (not selected) sorts to v1, v2 and gives "a_v2_x__".
     */
    private static String makeSimpleOptionSelectionHashCode(List<SimpleOptionBiz>
                                                                    optionEntityList) {
        StringBuilder strBuilder = new StringBuilder();
        if (optionEntityList != null && !optionEntityList.isEmpty()) {
            // Option order is fixed by sorting first, so an unordered list still yields a stable
            // key.
            sortSimpleOption(optionEntityList);
            for (SimpleOptionBiz productOptionEntity : optionEntityList) {
                String optionHashCode = "";

                optionHashCode += productOptionEntity.getOptionId();
                optionHashCode += "_";

                List<SimpleSelectionBiz> selectionEntityList = productOptionEntity.getSelections();
                if (selectionEntityList != null && !selectionEntityList.isEmpty()) {
                    sortSimpleSelection(selectionEntityList);
                    for (SimpleSelectionBiz selectionEntity : selectionEntityList) {
                        // The input value is written only for selected entries, so typed text on
                        // an unselected entry does not change the key.
                        if (selectionEntity.isSelected()) {
                            optionHashCode += selectionEntity.getValueId();
                            optionHashCode += "_";
                            optionHashCode += selectionEntity.getInputValue();
                            optionHashCode += "_";
                        }
                    }
                }

                optionHashCode += "_";

                strBuilder.append(optionHashCode);
            }
        }

        // An empty or null option list yields "", so the caller appends nothing after its own
        // segments.
        return strBuilder.toString();
    }
}
