/*
 * Merges six upstream values into one map from ad-server key to activation ids and emits it once
 * per call. Each configured reaction keeps only the ids found in the preset or inner activations,
 * with classification-model activations added first for the two server-specific keys. Non-empty
 * contextual ids and categories are then added under their own keys.
 */
package com.welredor.android.activations

import com.welredor.android.config.api.model.Reaction

import unnamed.ClassificationModelActivations
import kotlinx.coroutines.flow.FlowCollector

class ActivationsCombiner {
    suspend operator fun invoke(collector: FlowCollector<Map<String, List<String>>>, elements: Array<Any?>) {
        // Positions are fixed: 0 presets, 1 inner, 2 reactions, 3 model activations, 4 contextual
        // ids, 5 contextual categories; list element types are not checked by these casts.
        val presetsActivations = elements[0] as List<String>
        val innerActivations = elements[1] as List<String>
        val reactions = elements[2] as Map<String, Reaction>
        val modelActivations = elements[3] as ClassificationModelActivations
        val contextualIds = elements[4] as List<String>
        val contextualCategories = elements[5] as List<String>

        // Each reaction keeps only the ids that are also among the current activations
        val reactionsWithClmActivations = reactions.mapValues { (k, v) ->
            when (k) {
                "dfp" -> {
                    // gam specific
                    (v.ids.map { it.toInt().toString() } + modelActivations.gamActivations)
                        .intersect((presetsActivations + innerActivations).toSet()).toList()
                }
                "appnexus_adserver" -> {
                    // xandr specific
                    (v.ids.map { it.toInt().toString() } + modelActivations.xandrActivations)
                        .intersect((presetsActivations + innerActivations).toSet()).toList()
                }
                else -> {
                    // Other keys use config ids only. Example for dfp: ids turning into "1","2",
                    // gam ["7"], presets ["2"], inner ["7","9"] give ["2","7"]; intersect drops
                    // duplicates and keeps left-side order.
                    v.ids.map { it.toInt().toString() }
                        .intersect((presetsActivations + innerActivations).toSet()).toList()
                }
            }
        }

        // Empty lists add no key; through `+` below, these entries replace any reaction with the
        // same key.
        val contextualReactions = buildMap<String, List<String>> {
            if (contextualIds.isNotEmpty()) {
                this["dfp_contextual"] = contextualIds
            }
            if (contextualCategories.isNotEmpty()) {
                this["appnexus_adserver_contextual"] = contextualCategories
            }
        }

        collector.emit(
            reactionsWithClmActivations + contextualReactions
        )
    }
}
