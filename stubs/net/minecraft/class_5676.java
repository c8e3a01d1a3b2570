// Stand-in for the game's cycling button, with its builder: a click moves to the next value.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
    private final class_2561 label;
    private final class_5677<T> builder;
    private final class_5679<T> callback;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 label, class_5677<T> builder, class_5679<T> callback) {
        super(x, y, width, height, label);
        this.label = label;
        this.builder = builder;
        this.callback = callback;
        setValue(builder.initial);
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    public T method_32603() {
        return value;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Always steps forward one value and wraps to the first, while the game's button steps
        // backward when Shift is held.
        setValue(builder.values.get((builder.values.indexOf(value) + 1) % builder.values.size()));
        callback.onValueChange(this, value);
    }

    private void setValue(T value) {
        this.value = value;
        method_25355(class_2561.method_43470(label.getString() + ": " + builder.valueToText.apply(value).getString()));
    }

    public interface class_5679<T> {
        void onValueChange(class_5676<T> button, T value);
    }

    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values = List.of();
        private T initial;

        private class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        public class_5677<T> method_32620(Collection<T> values) {
            this.values = List.copyOf(values);
            return this;
        }

        @SafeVarargs
        public final class_5677<T> method_32624(T... values) {
            return method_32620(Arrays.asList(values));
        }

        public class_5677<T> method_32619(T initial) {
            this.initial = initial;
            return this;
        }

        /**
         * Ignores the tooltip factory, unlike the game's builder, which gives the button a tooltip
         * for each value.
         */
        public class_5677<T> method_32618(Function<T, class_7919> tooltipFactory) {
            return this;
        }

        public class_5676<T> method_35723(int x, int y, int width, int height, class_2561 label) {
            return method_32617(x, y, width, height, label, (button, value) -> {});
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5679<T> callback) {
            return new class_5676<>(x, y, width, height, label, this, callback);
        }
    }
}
