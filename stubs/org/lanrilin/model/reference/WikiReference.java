/** Stand-in for the platform's wiki reference. */
package org.lanrilin.model.reference;

public record WikiReference(String getName)
{
}
