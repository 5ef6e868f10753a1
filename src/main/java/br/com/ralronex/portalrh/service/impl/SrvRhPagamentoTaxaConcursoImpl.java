/*
 * Saves competition fee payments and their enrolled entries. Each record without a positive id
 * takes a new sequence value before saveOrUpdate. Saving a payment also assigns ids to every
 * inscrito in its list, so parent and children all carry ids when persisted together.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhPagamentoTaxaConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhPagamentoTaxaConcursoInscrito;
import br.com.ralronex.portalrh.service.SrvRhPagamentoTaxaConcurso;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvRhPagamentoTaxaConcurso")
public class SrvRhPagamentoTaxaConcursoImpl  extends EloLogger implements SrvRhPagamentoTaxaConcurso {

	@Resource
	RepositoryRhPagamentoTaxaConcurso repositoryPagamentoTaxaConcurso;
	
	@Resource
	RepositoryRhPagamentoTaxaConcursoInscrito repositoryPagamentoTaxaConcursoInscrito; 
	
	@Override
	public RhPagamentoTaxaConcursoEntity salvarPagamentoTaxaConcurso(RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso) {
		// Ids are assigned before the save because saveOrUpdate receives the entity with its ids
		// already set.
		atribuirIds(pagamentoTaxaConcurso);
		return repositoryPagamentoTaxaConcurso.saveOrUpdate(pagamentoTaxaConcurso);
	}
	
	@Override
	public RhPagamentoTaxaConcursoEntity findPagamentoTaxaConcursoByConcurso(RhConcursoEntity concurso) {
		return repositoryPagamentoTaxaConcurso.findPagamentoTaxaConcursoByConcurso(concurso);
	}

	@Override
	public RhPagamentoTaxaConcursoInscritoEntity salvarPagamentoTaxaConcursoInscrito(RhPagamentoTaxaConcursoInscritoEntity pagamentoTaxaConcursoInscrito) {
		// Saving a single inscrito uses the same id rule as the inscritos saved through their
		// payment.
		atribuirIdInscrito(pagamentoTaxaConcursoInscrito);
		return repositoryPagamentoTaxaConcursoInscrito.saveOrUpdate(pagamentoTaxaConcursoInscrito);
	}
	
	private void atribuirIds(RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso) {
		atribuirIdPagamentoTaxaConcurso(pagamentoTaxaConcurso);
		atribuirIdInscritos(pagamentoTaxaConcurso);
	}
	
	private void atribuirIdPagamentoTaxaConcurso(RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso) {
		// An id that is not greater than zero gets the next sequence value. A positive id is kept,
		// so saving again updates the record.
		if(!EloNumberUtils.isBiggerThanZero(pagamentoTaxaConcurso.getPagamentoTaxaConcurso())) {
			pagamentoTaxaConcurso.setPagamentoTaxaConcurso(repositoryPagamentoTaxaConcurso.getSequence());
		}
	}
	
	private void atribuirIdInscritos(RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso) {
		// With no inscritos, only the payment itself receives an id.
		if(!EloListUtils.safeIsEmpty(pagamentoTaxaConcurso.getInscritos())) {			
			for(RhPagamentoTaxaConcursoInscritoEntity inscrito : pagamentoTaxaConcurso.getInscritos()) {
				atribuirIdInscrito(inscrito);
			}
		}
	}
	
	private void atribuirIdInscrito(RhPagamentoTaxaConcursoInscritoEntity inscrito) {
		if(!EloNumberUtils.isBiggerThanZero(inscrito.getPagamentoTaxaConcursoInscrito())) {			
			inscrito.setPagamentoTaxaConcursoInscrito(repositoryPagamentoTaxaConcursoInscrito.getSequence());
		}
	}
	
}
