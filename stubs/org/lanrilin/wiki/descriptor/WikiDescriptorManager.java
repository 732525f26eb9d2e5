/** Stand-in for the platform's wiki descriptor manager. */
package org.lanrilin.wiki.descriptor;

import org.lanrilin.wiki.manager.WikiManagerException;

public interface WikiDescriptorManager
{
    WikiDescriptor getById(String wikiId) throws WikiManagerException;

    default void saveDescriptor(WikiDescriptor descriptor) throws WikiManagerException
    {
    }
}
