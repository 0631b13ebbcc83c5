/*
 * Loads a Clojure namespace when the class initializes, then routes main and four Object methods
 * to functions in that namespace. When a function's var is unbound, the Object methods fall back
 * to their inherited behaviour and main throws.
 */
package ixrinix;

/**
 * Java entry class for the scufl2-info.cgibin namespace; each method
 * delegates to the matching namespace var when it is bound.
 */
public class cgibin {
    /**
     * Static field initializers run before the static block, so these vars start unbound until
     * loading defines them.
     */
    private static final clojure.lang.Var mainVar = clojure.lang.Var.internPrivate("scufl2-info.cgibin", "-main");
    private static final clojure.lang.Var equalsVar = clojure.lang.Var.internPrivate("scufl2-info.cgibin", "-equals");
    private static final clojure.lang.Var toStringVar = clojure.lang.Var.internPrivate("scufl2-info.cgibin", "-toString");
    private static final clojure.lang.Var hashCodeVar = clojure.lang.Var.internPrivate("scufl2-info.cgibin", "-hashCode");
    private static final clojure.lang.Var cloneVar = clojure.lang.Var.internPrivate("scufl2-info.cgibin", "-clone");
    
    static
    {
        clojure.lang.RT.var("clojure.core", "load").invoke("/ixrinix/cgibin");
    }
 
    private static Object v(clojure.lang.Var var) {
        // Binding is checked on every call, and null marks the unbound case.
        return var.isBound() ? var.get() : null;
    }
 
    public Object clone() throws CloneNotSupportedException {
        Object ret = v(cloneVar);
        return ret != null ? ((clojure.lang.IFn) ret).invoke(this) : super.clone();
    }
 
    public int hashCode() {
        Object ret = v(hashCodeVar);
        // The function may return any Number, such as a Long, and intValue narrows it to int.
        return ret != null ? ((Number) ((clojure.lang.IFn) ret).invoke(this)).intValue() : super.hashCode();
    }
 
    public String toString() {
        Object ret = v(toStringVar);
        return ret != null ? ((String) ((clojure.lang.IFn) ret).invoke(this)) : super.toString();
    }
 
    public boolean equals(Object obj) {
        Object ret = v(equalsVar);
        return ret != null ? ((Boolean) ((clojure.lang.IFn) ret).invoke(this, obj)).booleanValue() : super.equals(obj);
    }
 
    public static void main(String[] args) {
        Object ret = v(mainVar);
        // With empty args, RT.seq returns null, so the function is applied to zero arguments.
        if(ret != null)
            ((clojure.lang.IFn) ret).applyTo(clojure.lang.RT.seq(args));
        else
            throw new UnsupportedOperationException("scufl2-info.cgibin/-main not defined");
    }
}
