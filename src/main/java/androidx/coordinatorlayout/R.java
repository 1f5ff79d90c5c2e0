package androidx.coordinatorlayout;

public final class R {
    private R() { }

    public static final class attr {
        private attr() { }
    }

    public static final class color {
        private color() { }
    }

    public static final class dimen {
        private dimen() { }
    }

    public static final class drawable {
        private drawable() { }
    }

    public static final class id {
        private id() { }
    }

    public static final class integer {
        private integer() { }
    }

    public static final class layout {
        private layout() { }
    }

    public static final class string {
        private string() { }
    }

    public static final class style {
        private style() { }
    }

    public static final class styleable {
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int g = 5;
        public static final int h = 6;
        public static final int[] a = {
            16842931, 2130903264, 2130903265, 2130903266, 2130903309,
            2130903318, 2130903319
        };

        private styleable() { }
    }
}
