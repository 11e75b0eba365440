/*
 * Contract that turns a list of strings into an observable list of item data of type T.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.ItemDataUi;

import java.util.List;

import io.reactivex.Observable;

public interface AdProvider<T extends ItemDataUi> {

  Observable<List<T>> provideAdsFromList(List<String> list);
}
