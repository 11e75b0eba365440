package unnamed

/**
 * A stateless filter option from its transfer form: its value, label and hits label as they are,
 * its image (when it has one) through the image converter.
 */
class FilterOptionMapperImpl(private val imageMapper: FilterOptionImageConverter) : FilterOptionMapper {

    fun map(dto: StatelessFilterOptionDto): StatelessFilterOptionModel = StatelessFilterOptionModel(
        value = dto.value,
        label = dto.label,
        hitsLabel = dto.hitsLabel,
        imageModel = dto.image?.let { imageMapper.map(it) as FilterOptionImageModel },
    )
}
