/*
 * Each instance acts as one of many unrelated one-argument functions, chosen by the index fixed at
 * construction. invoke switches on that index, casts the argument to the type the chosen branch
 * expects and returns that branch's result. Branches 1 to 10 convert between AnimationVector2D and
 * values that pack two 32-bit numbers into one Long, x in the high half and y in the low half.
 * Branches 17, 20 and 28 fill a BeanRegistry with definitions; the rest are small adapters,
 * constants and no-ops. A null or wrong-typed argument makes the cast throw, and any unmatched
 * index, negative ones included, falls to the ViewCacheStore branch.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.view.accessibility.AccessibilityNodeInfo
import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource
import at.syrodor.chat.features.inbox.InboxViewModel
import at.syrodor.chat.features.report.ReportConversationViewModel
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.user_data_verification.error.VerificationErrorViewModel
import at.syrodor.user_data_verification.otp.OtpViewModel
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel
import at.syrodor.user_data_verification.success.VerificationSuccessViewModel
import at.syrodor.widgets.FavoriteAdvertHandler
import org.koin.core.definition.Kind
import kotlin.reflect.KClass

/**
 * Implements Kotlin's function type (Any?) -> Any?, so an instance can be passed wherever such a
 * lambda is expected; index is a read-only property, so every call on one instance takes the same
 * branch.
 */
class FunctionDispatcher(
    val index: Int
) : (Any?) -> Any? {
    /**
     * Results vary by branch: Unit for effect-only branches, a Boolean, a String, a Float or a new
     * object for the others, so a caller must know which index it holds to cast the result back.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
        0 -> {
            // Unwraps the boxed float and hands the primitive to FloatFormatter; branch 13 does
            // the same unwrap but returns the float itself.
            val floatValue = (arg as FloatBox).value
            FloatFormatter(floatValue)
        }
        1 -> {
            // the two floats are packed into the high and low 32 bits
            val dpOffset = arg as DpOffset
            // shr on a Long copies the sign bit, but toInt keeps only the low 32 bits, so the high
            // float's bits come through exactly. Adding 0.0f turns a negative zero into positive
            // zero under IEEE rules and leaves other values unchanged, so an offset of -0.0
            // reaches the vector as 0.0.
            AnimationVector2D(
                Float.fromBits((dpOffset.packedValue shr 32).toInt()) + 0.0f,
                Float.fromBits(
                    (dpOffset.packedValue and 0xffffffffL).toInt()
                ) + 0.0f
            )
        }
        2 -> {
            val vector = arg as AnimationVector2D
            val x = vector.v1
            val y = vector.v2
            // The mask is needed because Int.toLong sign-extends: any y with its sign bit set,
            // such as -1.0f, is a negative Int whose extension would fill the high 32 bits and
            // overwrite x. Apart from the negative-zero change in branch 1, this undoes branch 1
            // bit for bit.
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            DpOffset(packed)
        }
        3 -> {
            val size = arg as Size3
            // Same unpacking as branch 1 but without adding 0.0f, so a negative zero in either
            // half reaches the vector unchanged.
            AnimationVector2D(
                Float.fromBits((size.packedValue shr 32).toInt()),
                Float.fromBits((size.packedValue and 0xffffffffL).toInt())
            )
        }
        4 -> {
            val vector = arg as AnimationVector2D
            val x = vector.v1
            val y = vector.v2
            // Inverse of branch 3: raw bits of v1 go to the high half and masked raw bits of v2 to
            // the low half, so a Size3 passed through branch 3 and then this branch keeps every
            // bit, NaN payloads included.
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            Size3(packed)
        }
        5 -> {
            val offset = arg as Offset2
            // Same bit-level unpacking as branch 3, applied to Offset2; branch 6 is its exact
            // inverse.
            AnimationVector2D(
                Float.fromBits((offset.packedValue shr 32).toInt()),
                Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
            )
        }
        6 -> {
            val vector = arg as AnimationVector2D
            val x = vector.v1
            val y = vector.v2
            // Same packing as branches 2 and 4; the mask keeps a negative-signed y from spilling
            // into x.
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            Offset2(packed)
        }
        7 -> {
            val packedOffset = arg as PackedOffset
            val packed = packedOffset.packed
            // Here the halves hold Ints, not float bits: for packed = (3 shl 32) or 0xFFFFFFFF the
            // result is v1 = 3.0 and v2 = -1.0, because toInt reads the all-ones low half as -1.
            // Ints beyond 2^24 in size may lose precision when turned into Float.
            AnimationVector2D(
                (packed shr 32).toInt().toFloat(),
                (packed and 0xffffffffL).toInt().toFloat()
            )
        }
        8 -> {
            val vector = arg as AnimationVector2D
            // Math.round(Float) rounds half up and returns Int: v1 = 2.5 gives 3 and v2 = -2.5
            // gives -2; NaN gives 0 and values outside the Int range clamp to Int.MIN_VALUE or
            // Int.MAX_VALUE. Masking the low Int keeps a negative y from spilling into x, so
            // branch 7 decodes this result back to 3.0 and -2.0.
            val packed = (Math.round(
                vector.v1
            ).toLong() shl 32) or (Math.round(
                vector.v2
            ).toLong() and 0xffffffffL)
            PackedOffset(packed)
        }
        9 -> {
            val offset = arg as Offset
            val packed = offset.value
            // Decoded like branch 7, treating each half as a signed Int, so a negative stored
            // coordinate comes out negative.
            AnimationVector2D(
                (packed shr 32).toInt().toFloat(),
                (packed and 0xffffffffL).toInt().toFloat()
            )
        }
        10 -> {
            // negative coordinates are clamped to 0
            val vector = arg as AnimationVector2D
            // Math.round rounds half up before the clamp: v1 = -0.4 rounds to 0 and stays 0, v1 =
            // -3.7 rounds to -4 and becomes 0, and v2 = 5.5 rounds to 6.
            val roundedX =
                Math.round(vector.v1)
            val left = if (roundedX >= 0) roundedX else 0
            val roundedY =
                Math.round(vector.v2)
            val top = if (roundedY >= 0) roundedY else 0
            // Because both halves are never negative here, branch 9 followed by this branch
            // returns the same Offset only when both stored coordinates are non-negative; a stored
            // -5 comes back as 0.
            Offset(
                (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
            )
        }
        11 -> {
            // Copies the four edges field by field into a BoundsRect; branch 12 copies them back,
            // and since the named arguments involve no conversion the pair changes no edge.
            val rect = arg as Rect2
            BoundsRect(
                left = rect.left,
                top = rect.top,
                right = rect.right,
                bottom = rect.bottom
            )
        }
        12 -> {
            val bounds = arg as BoundsRect
            Rect2(
                left = bounds.left,
                top = bounds.top,
                right = bounds.right,
                bottom = bounds.bottom
            )
        }
        // Returns the primitive float inside the FloatBox, boxed again as Any?.
        13 -> {
            (arg as FloatBox).value
        }
        14 -> {
            val e = arg as Exception
            // Reports the exception to Firebase Crashlytics as a non-fatal and returns Unit; the
            // exception is not rethrown, so the caller carries on.
            FirebaseCrashlytics.getInstance().recordException(e)
            Unit
        }
        15 -> {
            // Ignores arg and builds a new SurfaceConfig from the two defaults on every call;
            // branch 16 is identical, so both indices yield distinct instances built from the same
            // arguments.
            SurfaceConfig(ColorSpecDefaults.DEFAULT, LayoutHolder.DEFAULT)
        }
        16 -> {
            SurfaceConfig(ColorSpecDefaults.DEFAULT, LayoutHolder.DEFAULT)
        }
        17 -> {
            // registers the user data verification view models and their bindings
            val registry = arg as BeanRegistry
            // The registry's definitions map, into which the four helper types below are written
            // under the key of an extra type they are also exposed as.
            val instances = registry.definitions
            // The four view models are only wrapped in FactoryDefinitionWrapper and passed to
            // registry.register; the helper types between them go through SharedUtils.buildWith
            // and a direct write into instances instead.
            val enterPhoneNumberFactory = ViewModelFactory2(21)
            val defaultQualifier = CoreQualifiers.rootQualifier
            // Kind.Factory is Koin's kind for definitions that create a new instance each time
            // they are resolved; every definition in this branch uses it.
            val kind = Kind.Factory
            // One empty list is shared as the last argument of every BeanDefinition below.
            val emptyList = emptyList<Any>()
            // The root qualifier is the first argument of every definition in this branch.
            val scopeQualifier = defaultQualifier
            val enterPhoneNumberDefinition = BeanDefinition(
                scopeQualifier,
                EnterPhoneNumberViewModel::class,
                null,
                enterPhoneNumberFactory,
                kind,
                emptyList
            )
            val enterPhoneNumberInstance = FactoryDefinitionWrapper(
                enterPhoneNumberDefinition,
                0
            )
            registry.register(
                enterPhoneNumberInstance
            )
            val phoneInputFactory = ViewModelFactory2(17)
            val phoneInputDefinition = BeanDefinition(
                scopeQualifier,
                PhoneNumberInputHolder::class,
                null,
                phoneInputFactory,
                kind,
                emptyList
            )
            // buildWith receives both the definition and the registry and returns an object whose
            // definition property is read next; unlike the view models, this result is not passed
            // to register.
            val phoneInputInstance =
                SharedUtils.buildWith(
                    phoneInputDefinition,
                    registry
                )
            // The holder is also stored under this interface. Adding it to secondaryTypes and
            // using its name as the key prefix must change together, or the map entry would name a
            // type the definition does not list.
            val phoneValidatorType: KClass<*> = PhoneNumberValidator::class
            val phoneInputBean = phoneInputInstance.definition
            phoneInputBean.secondaryTypes.add(phoneValidatorType)
            val phoneInputQualifier = phoneInputBean.qualifier
            val phoneInputScope = phoneInputBean.scope
            // The key begins with the secondary type's name and a colon; appendAllAndGet then
            // receives the qualifier name, another colon and the bean's scope, and its result is
            // the map key.
            val phoneInputKey = StringBuilder(ClassNames.nameOf(phoneValidatorType)).append(':')
            // The elvis falls back to an empty qualifier name when the bean has no qualifier, so
            // the key always has its three colon-separated parts.
            val phoneInputQualifierName = phoneInputQualifier?.value ?: ""
            // This direct map write, not a register call, is what places the holder under
            // PhoneNumberValidator's key; the same key shape is used for every helper type in this
            // branch.
            instances[SharedUtils.appendAllAndGet(phoneInputKey, phoneInputQualifierName, ':', phoneInputScope)] = phoneInputInstance
            // OtpViewModel gets a ViewModelDefinition rather than a ViewModelFactory2, but is
            // wrapped and registered the same way as the other view models.
            val otpFactory = ViewModelDefinition(17)
            val otpDefinition = BeanDefinition(
                scopeQualifier,
                OtpViewModel::class,
                null,
                otpFactory,
                kind,
                emptyList
            )
            val otpInstance = FactoryDefinitionWrapper(
                otpDefinition,
                0
            )
            registry.register(
                otpInstance
            )
            // Same three steps as the phone input holder: build with buildWith, add OtpRepository
            // as a secondary type, store under OtpRepository's key.
            val otpRepositoryFactory = ViewModelFactory2(18)
            val otpRepositoryDefinition = BeanDefinition(
                scopeQualifier,
                OtpRepositoryImpl::class,
                null,
                otpRepositoryFactory,
                kind,
                emptyList
            )
            val otpRepositoryInstance =
                SharedUtils.buildWith(
                    otpRepositoryDefinition,
                    registry
                )
            val otpRepositoryType: KClass<*> = OtpRepository::class
            val otpRepositoryBean = otpRepositoryInstance.definition
            otpRepositoryBean.secondaryTypes.add(otpRepositoryType)
            val otpRepositoryQualifier = otpRepositoryBean.qualifier
            val otpRepositoryScope = otpRepositoryBean.scope
            val otpRepositoryKey = StringBuilder(ClassNames.nameOf(otpRepositoryType)).append(':')
            val otpRepositoryQualifierName = otpRepositoryQualifier?.value ?: ""
            instances[SharedUtils.appendAllAndGet(otpRepositoryKey, otpRepositoryQualifierName, ':', otpRepositoryScope)] = otpRepositoryInstance
            // The success view model is registered like the phone number and OTP view models.
            val successFactory = ViewModelFactory2(22)
            val successDefinition = BeanDefinition(
                scopeQualifier,
                VerificationSuccessViewModel::class,
                null,
                successFactory,
                kind,
                emptyList
            )
            val successInstance = FactoryDefinitionWrapper(
                successDefinition,
                0
            )
            registry.register(
                successInstance
            )
            // NotificationStateHolder is built the same way and exposed under VerificationResult.
            val notificationStateFactory = ViewModelFactory2(19)
            val notificationStateDefinition = BeanDefinition(
                scopeQualifier,
                NotificationStateHolder::class,
                null,
                notificationStateFactory,
                kind,
                emptyList
            )
            val notificationStateInstance =
                SharedUtils.buildWith(
                    notificationStateDefinition,
                    registry
                )
            val verificationResultType: KClass<*> = VerificationResult::class
            val notificationStateBean = notificationStateInstance.definition
            notificationStateBean.secondaryTypes.add(verificationResultType)
            val notificationStateQualifier = notificationStateBean.qualifier
            val notificationStateScope = notificationStateBean.scope
            val notificationStateKey = StringBuilder(ClassNames.nameOf(verificationResultType)).append(':')
            val notificationStateQualifierName = notificationStateQualifier?.value ?: ""
            instances[SharedUtils.appendAllAndGet(notificationStateKey, notificationStateQualifierName, ':', notificationStateScope)] = notificationStateInstance
            // The error view model, like OtpViewModel, uses a ViewModelDefinition factory before
            // the usual wrap and register.
            val errorFactory = ViewModelDefinition(18)
            val errorDefinition = BeanDefinition(
                scopeQualifier,
                VerificationErrorViewModel::class,
                null,
                errorFactory,
                kind,
                emptyList
            )
            val errorInstance = FactoryDefinitionWrapper(
                errorDefinition,
                0
            )
            registry.register(
                errorInstance
            )
            // StateHolder3 is built the same way and stored under VerificationErrorRepository's
            // key.
            val errorStateFactory = ViewModelFactory2(20)
            val errorStateDefinition = BeanDefinition(
                scopeQualifier,
                StateHolder3::class,
                null,
                errorStateFactory,
                kind,
                emptyList
            )
            val errorStateInstance =
                SharedUtils.buildWith(
                    errorStateDefinition,
                    registry
                )
            val errorRepositoryType: KClass<*> = VerificationErrorRepository::class
            val errorStateBean = errorStateInstance.definition
            errorStateBean.secondaryTypes.add(errorRepositoryType)
            val errorStateQualifier = errorStateBean.qualifier
            val errorStateScope = errorStateBean.scope
            val errorStateKey = StringBuilder(ClassNames.nameOf(errorRepositoryType)).append(':')
            val errorStateQualifierName = errorStateQualifier?.value ?: ""
            // Same key shape as the earlier entries, only held in a named value before the write.
            val errorStateKeyString =
                SharedUtils.appendAllAndGet(
                    errorStateKey,
                    errorStateQualifierName,
                    ':',
                    errorStateScope
                )
            instances[errorStateKeyString] = errorStateInstance
            // Returns Unit; the branch's effect is four view models registered and four helper
            // types stored in instances.
            Unit
        }
        18 -> {
            // Calls ComponentHelper.update with the callback and 0, then returns Unit whatever
            // update returns.
            ComponentHelper.update(arg as ResultCallback4, 0)
            Unit
        }
        // True only when arg is the INSIDE entry itself; any other UpdateCallerSource gives false.
        19 -> {
            (arg as UpdateCallerSource) === UpdateCallerSource.INSIDE
        }
        20 -> {
            val registry = arg as BeanRegistry
            // Registers the three chat view models the way branch 17 registers its view models,
            // all as Kind.Factory under the root qualifier; no secondary types or direct map
            // writes are involved.
            val inboxFactory = ViewModelFactory2(23)
            val defaultQualifier = CoreQualifiers.rootQualifier
            val kind = Kind.Factory
            val emptyList = emptyList<Any>()
            val scopeQualifier = defaultQualifier
            val inboxDefinition = BeanDefinition(
                scopeQualifier,
                InboxViewModel::class,
                null,
                inboxFactory,
                kind,
                emptyList
            )
            // The wrappers are built inline and handed straight to register; this branch keeps no
            // other reference to them.
            registry.register(
                FactoryDefinitionWrapper(
                    inboxDefinition,
                    0
                )
            )
            val reportFactory = ViewModelFactory2(24)
            val reportDefinition = BeanDefinition(
                scopeQualifier,
                ReportConversationViewModel::class,
                null,
                reportFactory,
                kind,
                emptyList
            )
            registry.register(
                FactoryDefinitionWrapper(
                    reportDefinition,
                    0
                )
            )
            val webViewFactory = ViewModelFactory2(25)
            val webViewDefinition = BeanDefinition(
                scopeQualifier,
                IntegrationWebViewViewModel::class,
                null,
                webViewFactory,
                kind,
                emptyList
            )
            registry.register(
                FactoryDefinitionWrapper(
                    webViewDefinition,
                    0
                )
            )
            // Returns Unit once all three definitions are registered, in the order inbox, report,
            // web view.
            Unit
        }
        // True for a ProfilerInterceptor or any subclass of it, false for any other Interceptor.
        21 -> {
            (arg as Interceptor) is ProfilerInterceptor
        }
        22 -> {
            // Ignores arg and returns ResponseDeserializer.instance, the same object on every
            // call.
            ResponseDeserializer.instance
        }
        // Ignores arg without casting it, so any value including null is accepted and Unit
        // returned; branches 25 and 27 behave the same.
        23 -> {
            Unit
        }
        24 -> {
            // pads a single character with a leading zero
            val text = arg as String
            // "7" becomes "07", while "12" or "123" come back unchanged; only the length is
            // checked, so a single non-digit such as "a" also becomes "0a".
            if (text.length == 1) "0" + text else text
        }
        25 -> {
            Unit
        }
        // Gives the node the Button widget class name so accessibility services describe it as a
        // button; the result is the Unit returned by setClassName.
        26 -> {
            (arg as AccessibilityNodeInfo).setClassName("android.widget.Button")
        }
        27 -> {
            Unit
        }
        28 -> {
            // registers the widget definitions, most of them as singletons bound to an interface
            val registry = arg as BeanRegistry
            // Map that every entry built with configureWccCopy or buildWith in this branch is
            // written into under its interface's key.
            val instances = registry.definitions
            // SearchEntryParamsFactory and FavoriteAdvertHandler are the only definitions here
            // passed straight to register; both use the factory kind.
            val searchParamsFactory = ViewModelDefinition(19)
            val defaultQualifier = CoreQualifiers.rootQualifier
            val kind = Kind.Factory
            val emptyList = emptyList<Any>()
            val scopeQualifier = defaultQualifier
            val searchParamsDefinition = BeanDefinition(
                scopeQualifier,
                SearchEntryParamsFactory::class,
                null,
                searchParamsFactory,
                kind,
                emptyList
            )
            val searchParamsInstance = FactoryDefinitionWrapper(
                searchParamsDefinition,
                0
            )
            registry.register(
                searchParamsInstance
            )
            val paginationFactory = ServiceDefinitionFactory(6)
            // Kind.Singleton is Koin's kind for a definition resolved to one shared instance. In
            // this branch every singletonKind definition goes through
            // ShapeUtilsKt.configureWccCopy, and the factory-kind ones through register or
            // buildWith.
            val singletonKind = Kind.Singleton
            val paginationDefinition = BeanDefinition(
                scopeQualifier,
                WidgetPaginationStateReducer::class,
                null,
                paginationFactory,
                singletonKind,
                emptyList
            )
            // configureWccCopy takes the definition and registry and returns an object with a
            // definition property, which the next steps use exactly as branch 17 uses the
            // buildWith results.
            val paginationInstance =
                ShapeUtilsKt.configureWccCopy(
                    paginationDefinition,
                    registry
                )
            // WidgetPaginationStateReducer is stored under ExpressionBuilder's name.
            val expressionBuilderType: KClass<*> = ExpressionBuilder::class
            val paginationBean = paginationInstance.definition
            paginationBean.secondaryTypes.add(expressionBuilderType)
            val paginationQualifier = paginationBean.qualifier
            val paginationScope = paginationBean.scope
            val paginationKey = StringBuilder(ClassNames.nameOf(expressionBuilderType)).append(':')
            val paginationQualifierName = paginationQualifier?.value ?: ""
            instances[SharedUtils.appendAllAndGet(paginationKey, paginationQualifierName, ':', paginationScope)] = paginationInstance
            // WidgetListFilterImpl follows the same pattern and is stored under WidgetListFilter.
            val listFilterFactory = ServiceDefinitionFactory(7)
            val listFilterDefinition = BeanDefinition(
                scopeQualifier,
                WidgetListFilterImpl::class,
                null,
                listFilterFactory,
                singletonKind,
                emptyList
            )
            val listFilterInstance =
                ShapeUtilsKt.configureWccCopy(
                    listFilterDefinition,
                    registry
                )
            val listFilterType: KClass<*> = WidgetListFilter::class
            val listFilterBean = listFilterInstance.definition
            listFilterBean.secondaryTypes.add(listFilterType)
            val listFilterQualifier = listFilterBean.qualifier
            val listFilterScope = listFilterBean.scope
            val listFilterKey = StringBuilder(ClassNames.nameOf(listFilterType)).append(':')
            val listFilterQualifierName = listFilterQualifier?.value ?: ""
            instances[SharedUtils.appendAllAndGet(listFilterKey, listFilterQualifierName, ':', listFilterScope)] = listFilterInstance
            val adControllerFactory = ViewModelDefinition(20)
            val adControllerDefinition = BeanDefinition(
                scopeQualifier,
                AdvertisementControllerImpl::class,
                null,
                adControllerFactory,
                kind,
                emptyList
            )
            // AdvertisementControllerImpl is a factory-kind definition built with buildWith, the
            // one place in this branch that helper is used.
            val adControllerInstance =
                SharedUtils.buildWith(
                    adControllerDefinition,
                    registry
                )
            val adControllerType: KClass<*> = AdvertisementController::class
            // The secondary type goes onto the local adControllerDefinition rather than onto
            // adControllerInstance.definition as elsewhere; the two are the same object only if
            // buildWith keeps the definition it was given.
            adControllerDefinition.secondaryTypes.add(adControllerType)
            // The key is assembled by concatenation instead of appendAllAndGet: type name, colon,
            // an empty qualifier part, colon, and scopeQualifier via toString. So it reads neither
            // the built bean's qualifier nor its scope.
            val adControllerKey =
                ClassNames.nameOf(adControllerType).toString() + ':' + "" + ':' + scopeQualifier
            instances[adControllerKey] = adControllerInstance
            // FavoriteAdvertHandler is wrapped and registered directly like the search params
            // factory, with no secondary type.
            val favoriteFactory = ViewModelFactory2(26)
            val favoriteDefinition = BeanDefinition(
                scopeQualifier,
                FavoriteAdvertHandler::class,
                null,
                favoriteFactory,
                kind,
                emptyList
            )
            val favoriteInstance = FactoryDefinitionWrapper(
                favoriteDefinition,
                0
            )
            registry.register(
                favoriteInstance
            )
            // ServiceCallbackImpl becomes a singleton stored under ServiceCallback.
            val serviceCallbackFactory = ServiceDefinitionFactory(8)
            val serviceCallbackDefinition = BeanDefinition(
                scopeQualifier,
                ServiceCallbackImpl::class,
                null,
                serviceCallbackFactory,
                singletonKind,
                emptyList
            )
            val serviceCallbackInstance =
                ShapeUtilsKt.configureWccCopy(
                    serviceCallbackDefinition,
                    registry
                )
            val serviceCallbackType: KClass<*> = ServiceCallback::class
            val serviceCallbackBean = serviceCallbackInstance.definition
            serviceCallbackBean.secondaryTypes.add(serviceCallbackType)
            val serviceCallbackQualifier = serviceCallbackBean.qualifier
            val serviceCallbackScope = serviceCallbackBean.scope
            val serviceCallbackKey = StringBuilder(ClassNames.nameOf(serviceCallbackType)).append(':')
            val serviceCallbackQualifierName = serviceCallbackQualifier?.value ?: ""
            instances[SharedUtils.appendAllAndGet(serviceCallbackKey, serviceCallbackQualifierName, ':', serviceCallbackScope)] = serviceCallbackInstance
            // ColorModelMapper2 is stored under ColorModelMapper.
            val colorMapperFactory = ServiceDefinitionFactory(9)
            val colorMapperDefinition = BeanDefinition(
                scopeQualifier,
                ColorModelMapper2::class,
                null,
                colorMapperFactory,
                singletonKind,
                emptyList
            )
            val colorMapperInstance =
                ShapeUtilsKt.configureWccCopy(
                    colorMapperDefinition,
                    registry
                )
            val colorMapperType: KClass<*> = ColorModelMapper::class
            val colorMapperBean = colorMapperInstance.definition
            colorMapperBean.secondaryTypes.add(colorMapperType)
            val colorMapperQualifier = colorMapperBean.qualifier
            val colorMapperScope = colorMapperBean.scope
            val colorMapperKey = StringBuilder(ClassNames.nameOf(colorMapperType)).append(':')
            val colorMapperQualifierName = colorMapperQualifier?.value ?: ""
            val colorMapperKeyString =
                SharedUtils.appendAllAndGet(colorMapperKey, colorMapperQualifierName, ':', colorMapperScope)
            instances[colorMapperKeyString] = colorMapperInstance
            // The next four singletons, service, provider, list mapper and model mapper, each
            // repeat the configureWccCopy, secondary type and key steps for their own interface.
            val widgetServiceFactory = ServiceDefinitionFactory(10)
            val widgetServiceDefinition = BeanDefinition(
                scopeQualifier,
                WidgetServiceImpl::class,
                null,
                widgetServiceFactory,
                singletonKind,
                emptyList
            )
            val widgetServiceInstance =
                ShapeUtilsKt.configureWccCopy(
                    widgetServiceDefinition,
                    registry
                )
            val widgetServiceType: KClass<*> = WidgetService::class
            val widgetServiceBean = widgetServiceInstance.definition
            widgetServiceBean.secondaryTypes.add(widgetServiceType)
            val widgetServiceQualifier = widgetServiceBean.qualifier
            val widgetServiceScope = widgetServiceBean.scope
            val widgetServiceKey = StringBuilder(ClassNames.nameOf(widgetServiceType)).append(':')
            val widgetServiceQualifierName = widgetServiceQualifier?.value ?: ""
            val widgetServiceKeyString =
                SharedUtils.appendAllAndGet(widgetServiceKey, widgetServiceQualifierName, ':', widgetServiceScope)
            instances[widgetServiceKeyString] = widgetServiceInstance
            val widgetProviderFactory = ServiceDefinitionFactory(11)
            val widgetProviderDefinition = BeanDefinition(
                scopeQualifier,
                WidgetProviderImpl::class,
                null,
                widgetProviderFactory,
                singletonKind,
                emptyList
            )
            val widgetProviderInstance =
                ShapeUtilsKt.configureWccCopy(
                    widgetProviderDefinition,
                    registry
                )
            val widgetProviderType: KClass<*> = WidgetProvider::class
            val widgetProviderBean = widgetProviderInstance.definition
            widgetProviderBean.secondaryTypes.add(widgetProviderType)
            val widgetProviderQualifier = widgetProviderBean.qualifier
            val widgetProviderScope = widgetProviderBean.scope
            val widgetProviderKey = StringBuilder(ClassNames.nameOf(widgetProviderType)).append(':')
            val widgetProviderQualifierName = widgetProviderQualifier?.value ?: ""
            val widgetProviderKeyString =
                SharedUtils.appendAllAndGet(widgetProviderKey, widgetProviderQualifierName, ':', widgetProviderScope)
            instances[widgetProviderKeyString] = widgetProviderInstance
            val listMapperFactory = ServiceDefinitionFactory(12)
            val listMapperDefinition = BeanDefinition(
                scopeQualifier,
                ImmutableListMapper::class,
                null,
                listMapperFactory,
                singletonKind,
                emptyList
            )
            val listMapperInstance =
                ShapeUtilsKt.configureWccCopy(
                    listMapperDefinition,
                    registry
                )
            val listMapperType: KClass<*> = ListMapper::class
            val listMapperBean = listMapperInstance.definition
            listMapperBean.secondaryTypes.add(listMapperType)
            val listMapperQualifier = listMapperBean.qualifier
            val listMapperScope = listMapperBean.scope
            val listMapperKey = StringBuilder(ClassNames.nameOf(listMapperType)).append(':')
            val listMapperQualifierName = listMapperQualifier?.value ?: ""
            val listMapperKeyString =
                SharedUtils.appendAllAndGet(listMapperKey, listMapperQualifierName, ':', listMapperScope)
            instances[listMapperKeyString] = listMapperInstance
            val modelMapperFactory = ServiceDefinitionFactory(13)
            val modelMapperDefinition = BeanDefinition(
                scopeQualifier,
                WidgetModelMapper::class,
                null,
                modelMapperFactory,
                singletonKind,
                emptyList
            )
            val modelMapperInstance =
                ShapeUtilsKt.configureWccCopy(
                    modelMapperDefinition,
                    registry
                )
            val modelMapperType: KClass<*> = ModelMapper::class
            val modelMapperBean = modelMapperInstance.definition
            modelMapperBean.secondaryTypes.add(modelMapperType)
            val modelMapperQualifier = modelMapperBean.qualifier
            val modelMapperScope = modelMapperBean.scope
            val modelMapperKey = StringBuilder(ClassNames.nameOf(modelMapperType)).append(':')
            val modelMapperQualifierName = modelMapperQualifier?.value ?: ""
            val modelMapperKeyString =
                SharedUtils.appendAllAndGet(modelMapperKey, modelMapperQualifierName, ':', modelMapperScope)
            instances[modelMapperKeyString] = modelMapperInstance
            // WidgetStoreImpl is stored under WidgetStore.
            val widgetStoreFactory = ServiceDefinitionFactory(14)
            val widgetStoreDefinition = BeanDefinition(
                scopeQualifier,
                WidgetStoreImpl::class,
                null,
                widgetStoreFactory,
                singletonKind,
                emptyList
            )
            val widgetStoreInstance =
                ShapeUtilsKt.configureWccCopy(
                    widgetStoreDefinition,
                    registry
                )
            val widgetStoreType: KClass<*> = WidgetStore::class
            val widgetStoreBean = widgetStoreInstance.definition
            widgetStoreBean.secondaryTypes.add(widgetStoreType)
            val widgetStoreQualifier = widgetStoreBean.qualifier
            val widgetStoreScope = widgetStoreBean.scope
            val widgetStoreKey = StringBuilder(ClassNames.nameOf(widgetStoreType)).append(':')
            val widgetStoreQualifierName = widgetStoreQualifier?.value ?: ""
            val widgetStoreKeyString =
                SharedUtils.appendAllAndGet(widgetStoreKey, widgetStoreQualifierName, ':', widgetStoreScope)
            instances[widgetStoreKeyString] = widgetStoreInstance
            // WidgetTracker is built from a ViewModelFactory2 yet declared with singletonKind and
            // goes through configureWccCopy like the other singletons; it is stored under
            // ResultSink.
            val trackerFactory = ViewModelFactory2(27)
            val trackerDefinition = BeanDefinition(
                scopeQualifier,
                WidgetTracker::class,
                null,
                trackerFactory,
                singletonKind,
                emptyList
            )
            val trackerInstance =
                ShapeUtilsKt.configureWccCopy(
                    trackerDefinition,
                    registry
                )
            val resultSinkType: KClass<*> = ResultSink::class
            val trackerBean = trackerInstance.definition
            trackerBean.secondaryTypes.add(resultSinkType)
            val trackerQualifier = trackerBean.qualifier
            val trackerScope = trackerBean.scope
            val trackerKey = StringBuilder(ClassNames.nameOf(resultSinkType)).append(':')
            val trackerQualifierName = trackerQualifier?.value ?: ""
            val trackerKeyString =
                SharedUtils.appendAllAndGet(trackerKey, trackerQualifierName, ':', trackerScope)
            instances[trackerKeyString] = trackerInstance
            // ImageLookup, also from a ViewModelFactory2 with singletonKind, is stored under
            // ExtensionHandle.
            val imageLookupFactory = ViewModelFactory2(28)
            val imageLookupDefinition = BeanDefinition(
                scopeQualifier,
                ImageLookup::class,
                null,
                imageLookupFactory,
                singletonKind,
                emptyList
            )
            val imageLookupInstance =
                ShapeUtilsKt.configureWccCopy(
                    imageLookupDefinition,
                    registry
                )
            val extensionHandleType: KClass<*> = ExtensionHandle::class
            val imageLookupBean = imageLookupInstance.definition
            imageLookupBean.secondaryTypes.add(extensionHandleType)
            val imageLookupQualifier = imageLookupBean.qualifier
            val imageLookupScope = imageLookupBean.scope
            val imageLookupKey = StringBuilder(ClassNames.nameOf(extensionHandleType)).append(':')
            val imageLookupQualifierName = imageLookupQualifier?.value ?: ""
            val imageLookupKeyString =
                SharedUtils.appendAllAndGet(imageLookupKey, imageLookupQualifierName, ':', imageLookupScope)
            instances[imageLookupKeyString] = imageLookupInstance
            // ImageSizeMapper is stored under SettingsRepository.
            val imageSizeFactory = ViewModelFactory2(29)
            val imageSizeDefinition = BeanDefinition(
                scopeQualifier,
                ImageSizeMapper::class,
                null,
                imageSizeFactory,
                singletonKind,
                emptyList
            )
            val imageSizeInstance =
                ShapeUtilsKt.configureWccCopy(
                    imageSizeDefinition,
                    registry
                )
            val settingsRepositoryType: KClass<*> = SettingsRepository::class
            val imageSizeBean = imageSizeInstance.definition
            imageSizeBean.secondaryTypes.add(settingsRepositoryType)
            val imageSizeQualifier = imageSizeBean.qualifier
            val imageSizeScope = imageSizeBean.scope
            val imageSizeKey = StringBuilder(ClassNames.nameOf(settingsRepositoryType)).append(':')
            val imageSizeQualifierName = imageSizeQualifier?.value ?: ""
            val imageSizeKeyString =
                SharedUtils.appendAllAndGet(imageSizeKey, imageSizeQualifierName, ':', imageSizeScope)
            instances[imageSizeKeyString] = imageSizeInstance
            // The ServiceDefinitionFactory arguments here run 0 to 5 after the 6 to 14 above, so
            // each of the fifteen ServiceDefinitionFactory instances in this branch gets a
            // different integer.
            val unstableMarkerFactory = ServiceDefinitionFactory(0)
            val unstableMarkerDefinition = BeanDefinition(
                scopeQualifier,
                UnstableMarkerImpl::class,
                null,
                unstableMarkerFactory,
                singletonKind,
                emptyList
            )
            val unstableMarkerInstance =
                ShapeUtilsKt.configureWccCopy(
                    unstableMarkerDefinition,
                    registry
                )
            val unstableMarkerType: KClass<*> = UnstableMarker::class
            val unstableMarkerBean = unstableMarkerInstance.definition
            unstableMarkerBean.secondaryTypes.add(unstableMarkerType)
            val unstableMarkerQualifier = unstableMarkerBean.qualifier
            val unstableMarkerScope = unstableMarkerBean.scope
            val unstableMarkerKey = StringBuilder(ClassNames.nameOf(unstableMarkerType)).append(':')
            val unstableMarkerQualifierName = unstableMarkerQualifier?.value ?: ""
            val unstableMarkerKeyString =
                SharedUtils.appendAllAndGet(unstableMarkerKey, unstableMarkerQualifierName, ':', unstableMarkerScope)
            instances[unstableMarkerKeyString] = unstableMarkerInstance
            // ResultMapper2 is stored under TrackingRepository.
            val resultMapperFactory = ServiceDefinitionFactory(1)
            val resultMapperDefinition = BeanDefinition(
                scopeQualifier,
                ResultMapper2::class,
                null,
                resultMapperFactory,
                singletonKind,
                emptyList
            )
            val resultMapperInstance =
                ShapeUtilsKt.configureWccCopy(
                    resultMapperDefinition,
                    registry
                )
            val trackingRepositoryType: KClass<*> = TrackingRepository::class
            val resultMapperBean = resultMapperInstance.definition
            resultMapperBean.secondaryTypes.add(trackingRepositoryType)
            val resultMapperQualifier = resultMapperBean.qualifier
            val resultMapperScope = resultMapperBean.scope
            val resultMapperKey = StringBuilder(ClassNames.nameOf(trackingRepositoryType)).append(':')
            val resultMapperQualifierName = resultMapperQualifier?.value ?: ""
            val resultMapperKeyString =
                SharedUtils.appendAllAndGet(resultMapperKey, resultMapperQualifierName, ':', resultMapperScope)
            instances[resultMapperKeyString] = resultMapperInstance
            // ScopeMarker2Impl is stored under ScopeMarker2.
            val scopeMarkerFactory = ServiceDefinitionFactory(2)
            val scopeMarkerDefinition = BeanDefinition(
                scopeQualifier,
                ScopeMarker2Impl::class,
                null,
                scopeMarkerFactory,
                singletonKind,
                emptyList
            )
            val scopeMarkerInstance =
                ShapeUtilsKt.configureWccCopy(
                    scopeMarkerDefinition,
                    registry
                )
            val scopeMarkerType: KClass<*> = ScopeMarker2::class
            val scopeMarkerBean = scopeMarkerInstance.definition
            scopeMarkerBean.secondaryTypes.add(scopeMarkerType)
            val scopeMarkerQualifier = scopeMarkerBean.qualifier
            val scopeMarkerScope = scopeMarkerBean.scope
            val scopeMarkerKey = StringBuilder(ClassNames.nameOf(scopeMarkerType)).append(':')
            val scopeMarkerQualifierName = scopeMarkerQualifier?.value ?: ""
            val scopeMarkerKeyString =
                SharedUtils.appendAllAndGet(scopeMarkerKey, scopeMarkerQualifierName, ':', scopeMarkerScope)
            instances[scopeMarkerKeyString] = scopeMarkerInstance
            // ContentMarker2Impl is stored under ContentMarker2.
            val contentMarkerFactory = ServiceDefinitionFactory(3)
            val contentMarkerDefinition = BeanDefinition(
                scopeQualifier,
                ContentMarker2Impl::class,
                null,
                contentMarkerFactory,
                singletonKind,
                emptyList
            )
            val contentMarkerInstance =
                ShapeUtilsKt.configureWccCopy(
                    contentMarkerDefinition,
                    registry
                )
            val contentMarkerType: KClass<*> = ContentMarker2::class
            val contentMarkerBean = contentMarkerInstance.definition
            contentMarkerBean.secondaryTypes.add(contentMarkerType)
            val contentMarkerQualifier = contentMarkerBean.qualifier
            val contentMarkerScope = contentMarkerBean.scope
            val contentMarkerKey = StringBuilder(ClassNames.nameOf(contentMarkerType)).append(':')
            val contentMarkerQualifierName = contentMarkerQualifier?.value ?: ""
            val contentMarkerKeyString =
                SharedUtils.appendAllAndGet(contentMarkerKey, contentMarkerQualifierName, ':', contentMarkerScope)
            instances[contentMarkerKeyString] = contentMarkerInstance
            // WidgetRepositoryImpl is stored under WidgetRepository.
            val widgetRepositoryFactory = ServiceDefinitionFactory(4)
            val widgetRepositoryDefinition = BeanDefinition(
                scopeQualifier,
                WidgetRepositoryImpl::class,
                null,
                widgetRepositoryFactory,
                singletonKind,
                emptyList
            )
            val widgetRepositoryInstance =
                ShapeUtilsKt.configureWccCopy(
                    widgetRepositoryDefinition,
                    registry
                )
            val widgetRepositoryType: KClass<*> = WidgetRepository::class
            val widgetRepositoryBean = widgetRepositoryInstance.definition
            widgetRepositoryBean.secondaryTypes.add(widgetRepositoryType)
            val widgetRepositoryQualifier = widgetRepositoryBean.qualifier
            val widgetRepositoryScope = widgetRepositoryBean.scope
            val widgetRepositoryKey = StringBuilder(ClassNames.nameOf(widgetRepositoryType)).append(':')
            val widgetRepositoryQualifierName = widgetRepositoryQualifier?.value ?: ""
            val widgetRepositoryKeyString =
                SharedUtils.appendAllAndGet(widgetRepositoryKey, widgetRepositoryQualifierName, ':', widgetRepositoryScope)
            instances[widgetRepositoryKeyString] = widgetRepositoryInstance
            // WidgetInteractorImpl, the last singleton, is stored under WidgetInteractor.
            val widgetInteractorFactory = ServiceDefinitionFactory(5)
            val widgetInteractorDefinition = BeanDefinition(
                scopeQualifier,
                WidgetInteractorImpl::class,
                null,
                widgetInteractorFactory,
                singletonKind,
                emptyList
            )
            val widgetInteractorInstance =
                ShapeUtilsKt.configureWccCopy(
                    widgetInteractorDefinition,
                    registry
                )
            val widgetInteractorType: KClass<*> = WidgetInteractor::class
            val widgetInteractorBean = widgetInteractorInstance.definition
            widgetInteractorBean.secondaryTypes.add(widgetInteractorType)
            val widgetInteractorQualifier = widgetInteractorBean.qualifier
            val widgetInteractorScope = widgetInteractorBean.scope
            val widgetInteractorKey = StringBuilder(ClassNames.nameOf(widgetInteractorType)).append(':')
            val widgetInteractorQualifierName = widgetInteractorQualifier?.value ?: ""
            val widgetInteractorKeyString =
                SharedUtils.appendAllAndGet(widgetInteractorKey, widgetInteractorQualifierName, ':', widgetInteractorScope)
            instances[widgetInteractorKeyString] = widgetInteractorInstance
            // Returns Unit after 21 definitions: two registered directly, one built with buildWith
            // and keyed by hand, and eighteen singletons from configureWccCopy, each stored under
            // its interface.
            Unit
        }
        else -> {
            (arg as ViewCacheStore).cache
        }
        }
    }

}
