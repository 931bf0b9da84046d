package app.util3;

import com.zalrorel.digitrac.webservice_api.response_api.LstOpenDemandForCandidate;

import kc.l_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters open-demand entries by free text across six fields, keeping input order.
 */
public final class JobFilter {

    /**
     * Every element must be a LstOpenDemandForCandidate or the cast throws ClassCastException. An
     * empty list gives an empty result.
     */
    public final ArrayList filterJobs(String searchText, ArrayList jobList) {

        ArrayList filteredList = new ArrayList();
        Iterator iterator = jobList.iterator();

        while (true) {
            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                LstOpenDemandForCandidate it = (LstOpenDemandForCandidate) element;
                // each field is matched against the search text, ignoring case
                String industryType = it.getIndustryType();
                boolean matchesIndustry = l_2.F(industryType, searchText, true);
                String locationName = it.getLocationName();
                // The non-short-circuit | runs all six checks for every element, even after a
                // match.
                matchesIndustry = matchesIndustry | l_2.F(locationName, searchText, true);
                String salaryRange = it.getSalaryRange();
                matchesIndustry = matchesIndustry | l_2.F(salaryRange, searchText, true);
                String createdDate = it.getCreatedDate();
                matchesIndustry = matchesIndustry | l_2.F(createdDate, searchText, true);
                String clientName = it.getClientName();
                matchesIndustry = matchesIndustry | l_2.F(clientName, searchText, true);
                String role = it.getRole();
                matchesIndustry = matchesIndustry | l_2.F(role, searchText, true);

                if (matchesIndustry) {
                    filteredList.add(element);
                }
            }

            // Returns on the first pass, so the outer loop never repeats.
            return filteredList;
        }
    }
}
