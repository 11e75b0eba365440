/*
 * Keeps one instance per bean definition in a volatile field. getInstance creates it under the
 * object's lock at most once and returns the cached value afterwards. createInstance builds
 * through the parent only while nothing is cached, so later calls return the stored instance.
 */
package unnamed;

import org.koin.core.error.InstanceCreationException;

public final class SingletonDefinitionWrapper extends DefinitionInstance
{
    public volatile Object instance;

    public SingletonDefinitionWrapper(final BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object createInstance(final BuyerProtectionItemBinding buyerProtectionItemBinding) throws InstanceCreationException {
        // While nothing is cached, creation is delegated to DefinitionInstance; getInstance stores
        // the result.
        if (this.instance == null) {
            return super.createInstance(buyerProtectionItemBinding);
        }
        final Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        // Reached only if the instance was cleared between the two reads; ThrowHelper throws, so
        // the null return is never used.
        ThrowHelper.throwIllegalState("Single instance created couldn't return value");
        return null;
    }
    
    @Override
    public final Object getInstance(final BuyerProtectionItemBinding buyerProtectionItemBinding) throws InstanceCreationException {
        // The unlocked check lets later calls skip the lock once an instance exists; volatile
        // makes the published instance visible to other threads.
        if (this.instance == null) {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                final boolean b = this.instance != null;
                if (!b) {
                    this.instance = this.createInstance(buyerProtectionItemBinding);
                }
            }
        }
        final Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        // Reached when createInstance produced null, which is reported as an illegal state.
        ThrowHelper.throwIllegalState("Single instance created couldn't return value");
        return null;
    }

    public SingletonDefinitionWrapper(final BeanDefinition beanDefinition, final int i) {
        super(beanDefinition);
    }
}
