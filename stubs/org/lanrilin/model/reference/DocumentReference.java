/** Stand-in for the platform's document reference. */
package org.lanrilin.model.reference;

public record DocumentReference(LocalDocumentReference local, WikiReference wiki)
{
    public DocumentReference(String wiki, String space, String page)
    {
        this(new LocalDocumentReference(space, page), new WikiReference(wiki));
    }
}
