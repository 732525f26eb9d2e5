/** Stand-in for the platform's component marker. */
package org.lanrilin.component.annotation;

public @interface Component
{
}
