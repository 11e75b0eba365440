package com.oblera.domain.messaging.repositories.source.highlight;

import m.c.q_2;

public interface HighlightDataSource {

    /**
     * Reports whether the highlight should be shown.
     */
    q_2<Boolean> hasToShowHighlight();

    q_2<Void> persistHighlight();

}
