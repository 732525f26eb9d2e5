/** Stand-in for the platform's documents, as ModelBridge uses them. */
package org.lanrilin.model.document;

import java.util.Map;

import org.lanrilin.model.reference.DocumentReference;

public interface DocumentStore
{
    boolean exists(DocumentReference reference);

    void save(DocumentReference reference, Object classReference, Map<String, Object> properties, String comment);
}
