package com.lorvotix.logic.business.log;

public class ClassNames {

    /**
     * @return class name without package.
     */
    public static String getClassName(Object cls) {
        // getSimpleName returns an empty string for anonymous classes.
        return simpleNameOf(cls.getClass());
    }

    /**
     * @return class name without package.
     */
    public static String getClassName(Class cls) {
        // Chosen by static type; a Class passed as Object goes to the other overload and yields
        // "Class".
        return simpleNameOf(cls);
    }

    private static String simpleNameOf(Class cls) {
        return cls.getSimpleName();
    }

}
