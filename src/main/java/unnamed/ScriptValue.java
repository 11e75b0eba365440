/*
 * Value interface with boolean, string and number conversions, key iteration, named calls taking a
 * holder and an argument list, and a scope accessor. It also defines shared constants, including
 * three control signals labelled continue, break and return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    /**
     * Interface fields are implicitly static and final, so each constant below is one shared
     * instance.
     */
    EmptyValue EMPTY_VALUE = new EmptyValue();
    NullValue NULL_VALUE = new NullValue();
    ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    String asString();

    Iterator keyIterator();

    ScriptValue call(String name, MultiTypeHolder holder, ArrayList args);

    Double asNumber();

    ScriptValue getScope();
}
