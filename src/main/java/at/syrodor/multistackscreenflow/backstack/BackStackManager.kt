package at.syrodor.multistackscreenflow.backstack

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import at.syrodor.multistackscreenflow.HistoryStack
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.multistackscreenflow.ScreenStateStack
import at.syrodor.multistackscreenflow.backstack.history.ScreenPushedToStack
import java.util.UUID
import unnamed.BaseScreen
import unnamed.ScreenNavigator
import unnamed.StackNavigator

/**
 * The screen stacks of a multi-stack activity, one per tab, and the history of the screens shown
 * across them, which back navigation walks. A history entry whose screen has left its stack is
 * skipped.
 */
class BackStackManager(
    private val stackConfigurator: MultiStackScreenFlowActivity.StackConfigurator,
    private var currentStackId: Int = 0,
    private val stacks: SparseArray<ScreenStateStack> = SparseArray(),
    private val history: HistoryStack = HistoryStack(),
) : StackNavigator, Parcelable {

    /**
     * Told the id of each screen state that leaves the back stack.
     */
    var onStateRemoved: (UUID) -> Unit = {}

    fun getCurrentStackId(): Int = currentStackId

    fun getStacksCounts(): List<Int> = (0 until stackConfigurator.size()).map { stacks[it]?.size ?: 0 }

    private fun stack(stackId: Int = currentStackId): ScreenStateStack =
        stacks[stackId] ?: ScreenStateStack().also { stacks.put(stackId, it) }

    private fun record(state: ScreenState) {
        history.push(ScreenPushedToStack(currentStackId, state.uuid))
    }

    private fun remove(state: ScreenState) {
        onStateRemoved(state.uuid)
    }

    private fun instantiate(state: ScreenState, navigator: ScreenNavigator): BaseScreen =
        state.newInstanceOfScreen(navigator).also {
            it.initArgs = state.state
            it.initScreenId(state.uuid)
        }

    override fun changeCurrentStack(index: Int) {
        currentStackId = index
    }

    /**
     * Leaves only the root screen on the current stack, creating it when the stack is empty, and
     * makes it the latest entry of the history.
     */
    override fun popAllAndCreateRootIfNecessary() {
        val stack = stack()
        while (stack.size > 1) remove(stack.pop())
        if (stack.isEmpty()) {
            val rootScreen = stackConfigurator.rootScreenFactory().provideRootScreen(currentStackId)
                ?: throw IllegalStateException("There is no root screen for stackId: $currentStackId")
            stack.push(ScreenState(rootScreen))
        }
        record(stack.rootElement())
    }

    override fun pushToStack(screen: Class<*>, bundle: Bundle) {
        val state = ScreenState(
            screen.asSubclass(BaseScreen::class.java),
            Bundle().apply { putBundle(BaseScreen.INIT_ARGUMENT, bundle) },
        )
        stack().push(state)
        record(state)
    }

    override fun passBundleToRoot(bundle: Bundle) {
        // A new flow's stack has no root yet (the web view's first screen gets its model so).
        if (stack().isEmpty()) popAllAndCreateRootIfNecessary()
        stack().rootElement().state.putBundle(BaseScreen.INIT_ARGUMENT, bundle)
    }

    /**
     * The screen on top of the current stack, made from its saved state.
     */
    fun getCurrentScreen(navigator: ScreenNavigator): BaseScreen {
        if (stack().isEmpty()) popAllAndCreateRootIfNecessary()
        return instantiate(stack().peek(), navigator)
    }

    /**
     * Puts the screen on top of the current stack; its init args become the state kept there.
     */
    fun saveScreenToStackAndInitScreenId(screen: BaseScreen) {
        val state = ScreenState(screen.javaClass, screen.initArgs)
        screen.initScreenId(state.uuid)
        stack().push(state)
        record(state)
    }

    fun removeLastFromSameStackAndHistory() {
        val stack = stack()
        if (stack.isNotEmpty()) remove(stack.pop())
    }

    /**
     * Removes the screens above the latest one of the given class on the current stack and returns
     * that one, or returns null and removes nothing when the stack holds none.
     */
    fun removeAllFromSameStackUntil(navigator: ScreenNavigator, screenClass: Class<*>): BaseScreen? {
        val stack = stack()
        if (stack.none { it.clazz == screenClass }) return null
        while (stack.peek().clazz != screenClass) remove(stack.pop())
        record(stack.peek())
        return instantiate(stack.peek(), navigator)
    }

    /**
     * Drops the latest history entry with its screen and returns the screen shown before it,
     * switching to its stack; null when the history holds no other screen.
     */
    fun retrieveNextScreenFromBackStackHistory(navigator: ScreenNavigator): BaseScreen? {
        if (history.isNotEmpty()) {
            val last = history.pop() as ScreenPushedToStack
            val stack = stacks[last.fromStack]
            if (stack != null && stack.isNotEmpty() && stack.peek().uuid == last.lasScreenStateId) {
                remove(stack.pop())
            }
        }
        while (history.isNotEmpty()) {
            val next = history.peek() as ScreenPushedToStack
            val stack = stacks[next.fromStack]
            if (stack != null && stack.isNotEmpty() && stack.peek().uuid == next.lasScreenStateId) {
                currentStackId = next.fromStack
                return instantiate(stack.peek(), navigator)
            }
            history.pop()
        }
        return null
    }

    /** Whether the screen below the current one on the current stack is of the given class. */
    fun isNextScreenInBackStack(screenClass: Class<*>): Boolean {
        val stack = stack()
        return stack.size > 1 && stack[stack.size - 2].clazz == screenClass
    }

    fun isFirstScreenInBackStackHistory(uuid: UUID): Boolean =
        history.isNotEmpty() && (history[0] as ScreenPushedToStack).lasScreenStateId == uuid

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(stackConfigurator)
        dest.writeInt(currentStackId)
        dest.writeInt(stacks.size())
        for (index in 0 until stacks.size()) {
            dest.writeInt(stacks.keyAt(index))
            stacks.valueAt(index).writeToParcel(dest, flags)
        }
        dest.writeParcelable(history, flags)
    }

    class BackStackManagerCreator : Parcelable.Creator<BackStackManager> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): BackStackManager {
            val stackConfigurator = parcel.readSerializable() as MultiStackScreenFlowActivity.StackConfigurator
            val currentStackId = parcel.readInt()
            val count = parcel.readInt()
            val stacks = SparseArray<ScreenStateStack>(count)
            repeat(count) {
                stacks.put(parcel.readInt(), ScreenStateStack.CREATOR.createFromParcel(parcel))
            }
            val history = parcel.readParcelable<HistoryStack>(HistoryStack::class.java.classLoader)!!
            return BackStackManager(stackConfigurator, currentStackId, stacks, history)
        }

        override fun newArray(size: Int): Array<BackStackManager?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackStackManager> = BackStackManagerCreator()
    }
}
