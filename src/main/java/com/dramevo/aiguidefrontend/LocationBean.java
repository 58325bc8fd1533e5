/*
 * Empty class with no fields or methods.
 */
package com.dramevo.aiguidefrontend;

public class LocationBean {
}
