/*
 * Fixes the map of string keys to RevolverConfigItem as a JSON type reference.
 */
package at.syrodor.revolver

import reflection.JsonTypeReference

class RevolverConfigTypeToken : JsonTypeReference<Map<String, RevolverConfigItem>>()
