// Stand-in for an RxPermissions-style (0.9.x, RxJava 1) runtime permission requester: not served by Maven Central; a small working replacement.
package com.runtime.permission;

/**
 * The answer for one runtime permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + "}";
    }
}
