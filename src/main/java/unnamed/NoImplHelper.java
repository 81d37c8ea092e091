package unnamed;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Calls FlowKt.noImpl() and hands back a KotlinNothingValueException for the caller.
 */
@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NoImplHelper {

    /**
     * Calls FlowKt.noImpl()
     *
     * @return A new KotlinNothingValueException
     */
    public static KotlinNothingValueException throwNoImpl() {
        // This call is expected to throw; the return below only satisfies the declared return
        // type.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
