/*
 * Entry source that gives the collector the key of each SettingsItem's setting, in list order.
 */
package unnamed;

import com.drarovan.ramona.core.EntryCollector;
import com.drarovan.ramona.core.EntrySource;

import java.util.List;

class SettingsItemWriter extends EntrySource
{
    final List items;
    final SettingsOwner owner;
    
    SettingsItemWriter(final SettingsOwner owner, final List items) {
        this.owner = owner;
        this.items = items;
        super();
    }
    
    @Override
    protected void addEntries(final EntryCollector collector) {
        // The raw list is cast without a check, so an element that is not a SettingsItem throws
        // ClassCastException when the loop reaches it.
        for (final SettingsItem item : (List<SettingsItem>) this.items) {
            collector.add(item.getSetting().getKey());
        }
    }
}
