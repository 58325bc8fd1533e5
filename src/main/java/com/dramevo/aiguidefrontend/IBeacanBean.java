/*
 * Empty class holding an empty nested class, with no members in either.
 */
package com.dramevo.aiguidefrontend;

public class IBeacanBean {

    public static class IbeaconsBean {
    }
}
