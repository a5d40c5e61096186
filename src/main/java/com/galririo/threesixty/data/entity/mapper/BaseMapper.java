package com.galririo.threesixty.data.entity.mapper;

/**
 * Marker interface for datalayer mappers.
 */
public interface BaseMapper {
}
