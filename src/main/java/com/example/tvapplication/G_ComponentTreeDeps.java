/*
 * Empty final class with no members, so it holds no state and acts only as a named type.
 */
package com.example.tvapplication;

public final class G_ComponentTreeDeps {}
