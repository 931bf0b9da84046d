/*
 * Keeps the open job demands in which the search text appears, ignoring case, in any of six
 * fields: industry type, location, salary range, created date, client name or role. Matches go
 * into a new list in their original order.
 */
package app.util3;

import com.zalrorel.digitrac.webservice_api.response_api.LstOpenDemandForCandidate;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class JobFilter {

    public final ArrayList filterJobs(String searchText, ArrayList jobList) {

        ArrayList filteredList = new ArrayList();
        Iterator iterator = jobList.iterator();

        // This outer loop runs only once: the inner loop uses up the iterator, and then the method
        // returns.
        while (true) {
            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                LstOpenDemandForCandidate it = (LstOpenDemandForCandidate) element;
                // each field is matched against the search text, ignoring case
                String industryType = it.getIndustryType();
                boolean matchesIndustry = StringsKt.contains(industryType, searchText, true);
                String locationName = it.getLocationName();
                // The non-short-circuit | checks every field of every element. The variable
                // records whether any field has matched so far, not only the industry. An empty
                // search text is contained in any string.
                matchesIndustry = matchesIndustry | StringsKt.contains(locationName, searchText, true);
                String salaryRange = it.getSalaryRange();
                matchesIndustry = matchesIndustry | StringsKt.contains(salaryRange, searchText, true);
                String createdDate = it.getCreatedDate();
                matchesIndustry = matchesIndustry | StringsKt.contains(createdDate, searchText, true);
                String clientName = it.getClientName();
                matchesIndustry = matchesIndustry | StringsKt.contains(clientName, searchText, true);
                String role = it.getRole();
                matchesIndustry = matchesIndustry | StringsKt.contains(role, searchText, true);

                if (matchesIndustry) {
                    filteredList.add(element);
                }
            }

            return filteredList;
        }
    }
}
