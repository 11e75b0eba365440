/*
 * Maps an ExchangeNoteDto into an ExchangeNoteResult by running each part through its own mapper:
 * context links, lessor access, note and the optional ad preview. From the mapped links it takes
 * the URIs of the links named grantLessorAccess and upsertExchangeNote, which become the last two
 * result fields. The mappers are held as base types but cast to concrete classes when used, so the
 * injected objects must be those classes.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;

import java.util.ArrayList;

public final class ContextLinkMapper implements ExchangeNoteMapperBase {
    public final ContextLinkMapperBase exchangeMapper;
    public final LessorAccessMapperBase lessorMapper;
    public final NoteMapperBase noteMapper;
    public final AdPreviewMapperBase previewMapper;

    public ContextLinkMapper(ContextLinkMapperBase contextLinkMapperBase, LessorAccessMapperBase lessorAccessMapperBase, NoteMapperBase noteMapperBase, AdPreviewMapperBase adPreviewMapperBase) {
        this.exchangeMapper = contextLinkMapperBase;
        this.lessorMapper = lessorAccessMapperBase;
        this.noteMapper = noteMapperBase;
        this.previewMapper = adPreviewMapperBase;
    }

    @Override
    public final Object transform(Object obj) {
        ArrayList arrayList;
        ContextLink contextLink;
        ContextLink contextLink2;
        String str;
        ExchangeNoteDto exchangeNoteDto = (ExchangeNoteDto) obj;
        Iterable iterable = exchangeNoteDto.contextLinks;
        String uri = null;
        // A null contextLinks stays null rather than becoming an empty list, and then both URIs
        // below are null too.
        if (iterable != null) {
            // collectionSizeOrDefault presizes the list to the iterable's size when it is a
            // collection, and to 10 otherwise.
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ContextLinkDto transform : (Iterable<ContextLinkDto>) iterable) {
                arrayList.add((ContextLink) ((ContextLinkFactory) this.exchangeMapper).transform(transform));
            }
        } else {
            arrayList = null;
        }
        LessorAccessDto lessorAccessDto = exchangeNoteDto.lessorAccess;
        // lessorAccess and note go to their mappers even when null; only adPreview is checked, and
        // its result is null when the DTO has none.
        LessorAccess lessorAccess = (LessorAccess) ((LessorAccessMapper) this.lessorMapper).transform(lessorAccessDto);
        NoteDto noteDto = exchangeNoteDto.note;
        NoteInfo noteInfo = (NoteInfo) ((NoteMapper) this.noteMapper).transform(noteDto);
        AdPreviewDto adPreviewDto = exchangeNoteDto.adPreview;
        AdPreview adPreview = adPreviewDto != null ? (AdPreview) ((AdPreviewMapper) this.previewMapper).transform(adPreviewDto) : null;
        if (arrayList != null) {
            contextLink = ContextLinkKt.findContextLink("grantLessorAccess", arrayList);
        } else {
            contextLink = null;
        }
        if (contextLink != null) {
            str = contextLink.getUri();
        } else {
            str = null;
        }
        if (arrayList != null) {
            contextLink2 = ContextLinkKt.findContextLink("upsertExchangeNote", arrayList);
        } else {
            contextLink2 = null;
        }
        if (contextLink2 != null) {
            uri = contextLink2.getUri();
        }
        return new ExchangeNoteResult(lessorAccess, noteInfo, adPreview, str, uri);
    }
}
