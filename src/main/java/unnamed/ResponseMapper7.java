/*
 * Converts a StatelessFilterOptionGroupDto into a StatelessFilterOptionGroupModel. It keeps id and
 * title and maps each option, in order, through the injected mapper.
 */
package unnamed;

import java.util.ArrayList;

public final class ResponseMapper7 implements FilterOptionGroupMapper {
    public final FilterOptionMapper mapper;

    public ResponseMapper7(FilterOptionMapper filterOptionMapper) {
        this.mapper = filterOptionMapper;
    }

    public final StatelessFilterOptionGroupModel map(StatelessFilterOptionGroupDto statelessFilterOptionGroupDto) {
        // A null DTO throws NullPointerException here.
        statelessFilterOptionGroupDto.getClass();
        final String id = statelessFilterOptionGroupDto.id;
        final String title = statelessFilterOptionGroupDto.title;
        Iterable iterable = statelessFilterOptionGroupDto.options;
        final ArrayList arrayList = new ArrayList<>(kotlin.collections.v.r0(iterable, 10));
        for (StatelessFilterOptionDto statelessFilterOptionDto : (Iterable<StatelessFilterOptionDto>) iterable) {
            // The mapper is cast to FilterOptionMapperImpl, so any other implementation fails with
            // ClassCastException on the first option. An empty option list yields an empty model
            // list.
            arrayList.add(((FilterOptionMapperImpl) this.mapper).map(statelessFilterOptionDto));
        }
        return new StatelessFilterOptionGroupModel(id, title, arrayList);
    }
}
