/** Stand-in for the platform's wiki descriptor. */
package org.lanrilin.wiki.descriptor;

import org.lanrilin.model.reference.DocumentReference;

public class WikiDescriptor
{
    private DocumentReference mainPageReference;

    public DocumentReference getMainPageReference()
    {
        return this.mainPageReference;
    }

    public void setMainPageReference(DocumentReference mainPageReference)
    {
        this.mainPageReference = mainPageReference;
    }
}
