/*
 * Maps an integer variant, fixed when the instance is built, to one of many single-argument
 * behaviours. Each call casts its argument to the type that branch expects. The branch then reads
 * a property, performs a registration or scope action and returns Unit, or returns a fixed value.
 * A mismatched argument type fails with a ClassCastException. Any variant outside 0 to 28 falls to
 * the last branch, which reads content from a form input model.
 */
package unnamed

import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind

/**
 * Single-argument lambdas, selected by [variant].
 */
class ObjectAccessor(@JvmField val variant: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                // Returns false only for a non-null status whose status field equals 2; null and
                // every other status yield true.
                val adStatus = o as AdStatus2?
                !(adStatus != null && adStatus.status == 2)
            }
            1 -> Unit
            2 -> Unit
            3 -> {
                ConfigStore.setDefault(o as ConfigStore, 6, ConfigDefaults.DEFAULT)
                Unit
            }
            4 -> TransitionPair(EnterAnimation.NONE, ExitAnimation.NONE)
            5 -> TransitionPair(EnterAnimation.NONE, ExitAnimation.NONE)
            6 -> (o as Identifiable2).id
            7 -> {
                // Registers a factory definition for AdDetailViewModel. It then declares
                // AdServiceWrapper, built from one resolved dependency, and also maps that same
                // handle under AdDetailRepository, so either type leads to the one definition.
                val module = o as BeanRegistry
                val viewModelFactory = ViewModelFactories(3)
                val rootQualifier = CoreQualifiers.rootQualifier
                // In Koin a Factory kind creates a new instance on each resolution; both
                // definitions here use it with the root qualifier and an empty secondary-type
                // list.
                val kind = Kind.Factory
                val list = emptyList<Nothing>()
                val viewModelDefinition =
                    DefinitionSpec(rootQualifier, AdDetailViewModel::class, null, viewModelFactory, kind, list)
                module.register(FactoryDefinitionWrapper(viewModelDefinition, 0))
                val serviceFactory: Definition<AdServiceWrapper> = { AdServiceWrapper(get()) }
                val handle = SharedUtils.declare(
                    DefinitionSpec(rootQualifier, AdServiceWrapper::class, null, serviceFactory, kind, list),
                    module
                )
                // Also bind the service definition to AdDetailRepository.
                val boundType = AdDetailRepository::class
                val definition = handle.definition
                // Records the extra type on the definition itself, in addition to the mapping
                // entry added below.
                definition.secondaryTypes.add(boundType)
                val qualifier = definition.qualifier
                val scopeQualifier = definition.scopeQualifier
                // The lookup key starts with the bound class's full name and a colon, then the
                // qualifier value when one exists. SharedUtils then finishes it with another colon
                // and the scope qualifier.
                val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                val value = qualifier?.value ?: ""
                val key = SharedUtils.finishKey(builder, value, ':', scopeQualifier)
                module.mappings.put(key, handle)
                Unit
            }
            8 -> {
                ComponentHelper.setPriority(o as ScopeHandle, 8)
                Unit
            }
            9 -> Unit
            10 -> (o as AdInsertionStepContent).groups
            11 -> (o as AdInsertionGroupModel).components
            // A null items list becomes an empty list, so this branch never returns null.
            12 -> (o as AdInsertionFormInputComponentModel).content.items ?: emptyList<Nothing>()
            13 -> (o as FormFieldDependencyModel).fieldKey
            14 -> TransitionPair(EnterAnimation.NONE, ExitAnimation.NONE)
            15 -> TransitionPair(EnterAnimation.NONE, ExitAnimation.NONE)
            16 -> {
                ComponentHelper.attach(o as ScopeHandle)
                Unit
            }
            17 -> {
                ComponentHelper.attach(o as ScopeHandle)
                Unit
            }
            18 -> {
                ComponentHelper.attach(o as ScopeHandle)
                Unit
            }
            19 -> {
                ComponentHelper.detach(o as ScopeHandle)
                Unit
            }
            20 -> (o as SpacingSpec2).id
            21 -> (o as ImageUploadFormComponentState).images
            22 -> (o as AdInsertionFormInputComponentState).content
            23 -> (o as SpacingSpec2).components
            24 -> (o as AdInsertionFormInputComponentState).content
            25 -> (o as AdInsertionGroupModel).components
            26 -> (o as AdInsertionFormInputComponentModel).content
            27 -> (o as AdCarrier).slot.content
            28 -> (o as AdInsertionGroupModel).components
            else -> (o as AdInsertionFormInputComponentModel).content
        }
    }
}
