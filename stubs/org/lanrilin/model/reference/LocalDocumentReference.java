/** Stand-in for the platform's document reference within a wiki. */
package org.lanrilin.model.reference;

public record LocalDocumentReference(String space, String page)
{
}
