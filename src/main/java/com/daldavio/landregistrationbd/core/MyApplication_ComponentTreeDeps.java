/*
 * Empty final class with no fields, methods or behavior.
 */
package com.daldavio.landregistrationbd.core;

public final class MyApplication_ComponentTreeDeps {
}
