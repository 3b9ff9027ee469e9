// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

/**
 * Keeps no argument type, unlike Brigadier's, so nothing is parsed.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	public final String name;

	public RequiredArgumentBuilder(String name) {
		this.name = name;
	}
}
