/*
 * Converts configurable options between ConfigurableOptionData and SCOptionBiz. It copies id,
 * label, price, sorting index and the selected flag, and hands each option's product list to the
 * injected ConfigurableProductMapper. ConfigurableAttributeMapper calls its list methods for an
 * attribute's options. Here transformJmConfigurableOption goes from data to domain and
 * transformConfigurableOptionEntity from domain to data, the reverse of how the Jm prefix reads in
 * ConfigurableAttributeMapper, so check parameter types when calling.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableOptionMapper {

    /**
     * Injected after construction by ConfigurableOptionMapper_MembersInjector. Both single-item
     * transforms dereference it for any non-null option.
     */
    @Inject
    ConfigurableProductMapper mConfigurableProductMapper;

    @Inject
    public ConfigurableOptionMapper() {

    }

    /**
     * Null or empty input returns null. Otherwise there is one entry per element in order, with
     * null elements kept as null.
     */
    public List<SCOptionBiz> transformJmConfigurableOption(List<ConfigurableOptionData> configurableOptionEntities) {
        if (configurableOptionEntities != null && !configurableOptionEntities.isEmpty()) {
            List<SCOptionBiz> SCOptionBizs = new ArrayList<>();
            for (ConfigurableOptionData entity : configurableOptionEntities) {
                SCOptionBiz optionBiz = transform(entity);
                SCOptionBizs.add(optionBiz);
            }

            return SCOptionBizs;
        } else {
            return null;
        }
    }

    /**
     * Same rule as transformJmConfigurableOption: null or empty input gives null output.
     */
    public List<ConfigurableOptionData> transformConfigurableOptionEntity(List<SCOptionBiz> SCOptionBizs) {
        if (SCOptionBizs != null && !SCOptionBizs.isEmpty()) {
            List<ConfigurableOptionData> configurableOptionEntities = new ArrayList<>();
            for (SCOptionBiz optionBiz : SCOptionBizs) {
                ConfigurableOptionData configurableOptionData = transform(optionBiz);
                configurableOptionEntities.add(configurableOptionData);
            }

            return configurableOptionEntities;
        } else {
            return null;
        }
    }

    /**
     * Reads the selected flag through getSelected, while the reverse direction reads isSelected on
     * SCOptionBiz. Products go through transformConfigurableProductEntity.
     */
    public SCOptionBiz transform(ConfigurableOptionData entity) {
        if (entity == null) {
            return null;
        } else {
            SCOptionBiz optionBiz = new SCOptionBiz();
            optionBiz.setId(entity.getId());
            optionBiz.setLabel(entity.getLabel());
            optionBiz.setPrice(entity.getPrice());
            optionBiz.setSortingIndex(entity.getSortingIndex());
            optionBiz.setProducts(mConfigurableProductMapper.transformConfigurableProductEntity(entity.getProducts()));
            optionBiz.setSelected(entity.getSelected());
            return optionBiz;
        }
    }

    /**
     * Products go through transformJmConfigurableProduct, the opposite direction to the one used
     * in the data-to-domain overload.
     */
    public ConfigurableOptionData transform(SCOptionBiz optionBiz) {
        if (optionBiz == null) {
            return null;
        } else {
            ConfigurableOptionData configurableOptionData = new ConfigurableOptionData();
            configurableOptionData.setId(optionBiz.getId());
            configurableOptionData.setLabel(optionBiz.getLabel());
            configurableOptionData.setPrice(optionBiz.getPrice());
            configurableOptionData.setSortingIndex(optionBiz.getSortingIndex());
            configurableOptionData.setProducts(mConfigurableProductMapper.transformJmConfigurableProduct(optionBiz.getProducts()));
            configurableOptionData.setSelected(optionBiz.isSelected());
            return configurableOptionData;
        }
    }
}
