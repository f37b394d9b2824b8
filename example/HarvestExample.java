/*
 * Example: runs, for one account, a job that harvests the given URLs into one CorrelatedSearch.
 * Usage: HarvestExample ACCOUNT_DIRECTORY SCREEN_NAME API_KEY CONSUMER_SECRET URL...
 */
import com.dranevio.correlatedsearch.CorrelatedSearch;
import com.dranevio.correlatedsearch.CorrelatedSearchDocument;
import com.dranevio.correlatedsearch.UrlHarvester;
import com.dranevio.datatypes.account.User;
import com.dranevio.job.AbstractJob;
import com.dranevio.jobsequence.Context;
import com.georgeludwigtech.httpfetcher.HttpFetcher;
import com.georgeludwigtech.searchengineinterface.SearchEngineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HarvestExample {

	/**
	 * Needs at least four arguments or the args lookups throw ArrayIndexOutOfBoundsException; with
	 * exactly four, urls is empty, nothing is printed and the progress reads "0 documents
	 * harvested".
	 */
	public static void main(String[] args) {
		User user = new User();
		user.setTwitterUserName(args[1]);
		user.setTwitterApiKey(args[2]);
		user.setTwitterConsumerSecret(args[3]);
		user.setAcceptedTos(true);
		// The screen name doubles as the account name and args[0] is the user directory. With
		// testMode false, AbstractJobTest shows that run() verifies the account first and skips
		// execute when the accessToken file is missing, the ToS is unaccepted or the account is
		// protected.
		Context context = new Context(args[1], args[0], user, false);
		// A subList view of args starting at index 4, so every argument after the consumer secret
		// is a URL.
		List<String> urls = Arrays.asList(args).subList(4, args.length);
		new AbstractJob(context) {
			@Override
			public void execute() {
				addTwitterUtilToFarm();
				HttpFetcher fetcher = new HttpFetcher();
				CorrelatedSearch search = new CorrelatedSearch();
				List<Thread> threads = new ArrayList<Thread>();
				for (String url : urls) {
					SearchEngineItem item = new SearchEngineItem();
					item.setUrl(url);
					// One thread per URL, all sharing a single fetcher and search. Each
					// UrlHarvester adds at most one document, and CorrelatedSearch's copy-on-write
					// list takes the concurrent adds.
					Thread t = new Thread(new UrlHarvester(search, fetcher, item));
					t.start();
					threads.add(t);
				}
				try {
					for (Thread t : threads) t.join();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				for (CorrelatedSearchDocument document : search.getSearchDocuments()) {
					// Documents appear in the order the threads added them, not in URL order. The
					// URL printed is the final one after redirects.
					System.out.println(document.getSearchItem().getUrl() + " " + document.getText().length());
				}
				addProgress(this, search.getSearchDocuments().size() + " documents harvested");
				removeTwitterUtilFromFarm();
			}
		}.run();
		// A failure inside run() is stored on the context instead of being thrown, so it is
		// checked here.
		if (context.getJobSequenceException() != null) {
			System.out.println(context.getJobSequenceException());
		}
	}
}
