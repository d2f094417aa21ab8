// Stand-in for the loader's client setup event: work queued here is run by the host after the
// event has been posted.
package net.neoforged.fml.event.lifecycle;

import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> queue;

    public FMLClientSetupEvent(List<Runnable> queue) {
        this.queue = queue;
    }

    public void enqueueWork(Runnable work) {
        queue.add(work);
    }
}
