/*
 * Converts configurable attributes between ConfigurableAttributeData and SCAttributeBiz. It copies
 * label, id, code and sorting index, and passes each attribute's option list to the injected
 * ConfigurableOptionMapper, which in turn hands each option's products to
 * ConfigurableProductMapper. transformJmConfigurableAttribute goes from domain to data and
 * transformConfigurableAttributeEntity from data to domain. The single-item transform overloads
 * are chosen by parameter type.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableAttributeMapper {

    /**
     * Set by ConfigurableAttributeMapper_MembersInjector after construction. If it is left null,
     * either transform throws on any non-null attribute.
     */
    @Inject
    ConfigurableOptionMapper mConfigurableOptionMapper;

    @Inject
    public ConfigurableAttributeMapper() {

    }

    /**
     * Null or empty input returns null rather than an empty list. Null elements become null
     * entries.
     */
    public List<ConfigurableAttributeData> transformJmConfigurableAttribute(List<SCAttributeBiz> SCAttributeBizs) {
        if (SCAttributeBizs != null && !SCAttributeBizs.isEmpty()) {
            List<ConfigurableAttributeData> configurableAttributeEntities = new ArrayList<>();
            for (SCAttributeBiz attribute : SCAttributeBizs) {
                ConfigurableAttributeData entity = transform(attribute);
                configurableAttributeEntities.add(entity);
            }

            return configurableAttributeEntities;
        } else {
            return null;
        }
    }

    /**
     * Same null-or-empty-to-null rule as the opposite direction, so an empty list does not survive
     * a round trip: it comes back as null.
     */
    public List<SCAttributeBiz> transformConfigurableAttributeEntity(List<ConfigurableAttributeData> configurableAttributeEntities) {
        if (configurableAttributeEntities != null && !configurableAttributeEntities.isEmpty()) {
            List<SCAttributeBiz> SCAttributeBizs = new ArrayList<>();
            for (ConfigurableAttributeData entity : configurableAttributeEntities) {
                SCAttributeBiz attribute = transform(entity);
                SCAttributeBizs.add(attribute);
            }

            return SCAttributeBizs;
        } else {
            return null;
        }
    }

    /**
     * Options go through transformJmConfigurableOption, which also returns null for an empty
     * option list.
     */
    public SCAttributeBiz transform(ConfigurableAttributeData configurableAttributeData) {
        if (configurableAttributeData == null) {
            return null;
        } else {
            SCAttributeBiz attributeBiz = new SCAttributeBiz();
            attributeBiz.setLabel(configurableAttributeData.getLabel());
            attributeBiz.setId(configurableAttributeData.getId());
            attributeBiz.setCode(configurableAttributeData.getCode());
            attributeBiz.setSortingIndex(configurableAttributeData.getSortingIndex());
            attributeBiz.setOptions(mConfigurableOptionMapper.transformJmConfigurableOption(configurableAttributeData.getOptions()));
            return attributeBiz;
        }
    }

    /**
     * Options go through transformConfigurableOptionEntity, so an empty option list on the
     * business object becomes null on the data entity.
     */
    public ConfigurableAttributeData transform(SCAttributeBiz attributeBiz) {
        if (attributeBiz == null) {
            return null;
        } else {
            ConfigurableAttributeData entity = new ConfigurableAttributeData();
            entity.setCode(attributeBiz.getCode());
            entity.setId(attributeBiz.getId());
            entity.setLabel(attributeBiz.getLabel());
            entity.setSortingIndex(attributeBiz.getSortingIndex());
            entity.setOptions(mConfigurableOptionMapper.transformConfigurableOptionEntity(attributeBiz.getOptions()));
            return entity;
        }
    }
}
