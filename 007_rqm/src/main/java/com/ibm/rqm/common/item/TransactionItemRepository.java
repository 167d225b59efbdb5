package com.ibm.rqm.common.item;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one type that the current transaction saved and that queries may not show yet.
 */
public final class TransactionItemRepository {

	private final IRepositoryItemService itemService;
	private final ITransactionService transactionService;
	private final IItemType itemType;

	private TransactionItemRepository(IRepositoryItemService itemService, ITransactionService transactionService, IItemType itemType) {
		this.itemService = itemService;
		this.transactionService = transactionService;
		this.itemType = itemType;
	}

	/**
	 * No caching: each call builds a new instance.
	 */
	public static TransactionItemRepository make(IRepositoryItemService itemService, ITransactionService transactionService,
			IItemType itemType) {
		return new TransactionItemRepository(itemService, transactionService, itemType);
	}

	/** Whether a transaction is open on this thread (so that saves may be pending in it). */
	public boolean isInContextOfWriteTransaction() {
		// Any transaction type other than 0 counts as open.
		return transactionService.currentTransactionType() != 0;
	}

	/** The items of the type saved in the current transaction. */
	public List<IItemHandle> findItemsPendingSave() throws TeamRepositoryException {
		List<IItemHandle> saved = new ArrayList<IItemHandle>();
		// Only the first list is kept; the second list the service fills is discarded. Each call
		// answers a fresh list.
		itemService.itemsModifiedInTxn(itemType, saved, new ArrayList<IItemHandle>());
		return saved;
	}
}
