package app.filter

import android.widget.Filter
import app.station.model.Station

class StationFilter(private val adapter: StationAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {

        val keyword = charSequence.toString()

        // In case the user hasn't started typing in the suggestions
        val tempList = if(keyword.isEmpty()){
            // An empty keyword shows the adapter's own full list, not a copy.
            adapter.stations

        // Once text is being type in suggestions list
        }else{

            val tempList = ArrayList<Station>()

            // Add recently searched crs placing before the other on the list of suggestions
            adapter.stations.forEach {

                // Recent stations go first whatever the keyword, so a recent station that also
                // matches appears twice.
                if(it.isRecent()){
                    tempList.add(it)
                }
            }

            // Add results from the search that contain the keyword
            adapter.stations.forEach {
                // Case-insensitive substring match anywhere in the name. A station with a null
                // name throws here.
                if(!it.isRecent() && it.name!!.toLowerCase().indexOf(keyword.toLowerCase()) >= 0){
                    tempList.add(it)
                }
            }

            tempList
        }

        // The values need to be stored in a record to make filtering possible
        val filterResults =
            FilterResults()
        filterResults.values = tempList

        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        //This updates the view list
        adapter.filteredStations = filterResults.values as ArrayList<Station>
        adapter.notifyDataSetChanged()
    }
}
