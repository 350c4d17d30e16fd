package com.abc.educationalgamesforkids.utils;

/**
 * The one random source the screens share, so that every roll comes from the same sequence.
 */
public class Random {
	/**
	 * Tests replace this with a seeded instance to fix the rolls.
	 */
	public static java.util.Random random = new java.util.Random();
}
