/** Stand-in for the wiki platform itself, held in memory. */
package org.lanrilin;

import java.util.HashMap;
import java.util.Map;

import org.lanrilin.extension.ExtensionId;
import org.lanrilin.extension.event.ExtensionInstalledEvent;
import org.lanrilin.model.document.DocumentStore;
import org.lanrilin.model.reference.DocumentReference;
import org.lanrilin.wiki.descriptor.WikiDescriptor;
import org.lanrilin.wiki.descriptor.WikiDescriptorManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.inject.Guice;
import com.lanrilin.procedure.internal.WikiPreferenceSetter;

public class Host implements DocumentStore
{
    public final Map<DocumentReference, Map<Object, Map<String, Object>>> documents = new HashMap<>();

    public final Map<String, WikiDescriptor> wikis = new HashMap<>();

    public static void main(String[] args)
    {
        System.out.println(new Host().install(args).documents);
    }

    public Host install(String... args)
    {
        WikiDescriptor descriptor = new WikiDescriptor();
        descriptor.setMainPageReference(new DocumentReference(args[2], "Main", "WebHome"));
        this.wikis.put(args[2], descriptor);
        this.documents.put(new DocumentReference(args[2], args[3], "WebHome"), new HashMap<>());
        Guice.createInjector(binder -> {
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(WikiPreferenceSetter.class));
            binder.bind(DocumentStore.class).toInstance(this);
            binder.bind(WikiDescriptorManager.class).toInstance(this.wikis::get);
        }).getInstance(WikiPreferenceSetter.class)
            .onEvent(new ExtensionInstalledEvent(new ExtensionId(args[0]), args[1]), null, null);
        return this;
    }

    @Override
    public boolean exists(DocumentReference reference)
    {
        return this.documents.containsKey(reference);
    }

    @Override
    public void save(DocumentReference reference, Object classReference, Map<String, Object> properties, String comment)
    {
        this.documents.computeIfAbsent(reference, key -> new HashMap<>())
            .computeIfAbsent(classReference, key -> new HashMap<>()).putAll(properties);
    }
}
