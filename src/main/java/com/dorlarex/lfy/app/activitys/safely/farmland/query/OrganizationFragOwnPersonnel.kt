/*
 * Declares an empty class with no members or body.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

class OrganizationFragOwnPersonnel
