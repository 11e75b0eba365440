package unnamed

/**
 * The bulk delete's answer as its model: the ids of the ads that could not be deleted, none when
 * the answer names none.
 */
class DeleteReasonsMapper {
    fun map(dto: BulkDeleteReasonsResponseDto): DeleteReasonsBulkDeleteResultModel =
        DeleteReasonsBulkDeleteResultModel(dto.failedAdIds.orEmpty())
}
