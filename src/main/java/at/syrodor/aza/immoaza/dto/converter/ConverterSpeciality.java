/*
 * Single-constant enum whose only value is LARGE_TEXT_AREA.
 */
package at.syrodor.aza.immoaza.dto.converter;

public enum ConverterSpeciality { LARGE_TEXT_AREA }
