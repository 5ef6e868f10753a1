/*
 * Fetches the notice details of one selection process by its code. setCodigoProcesso stores the
 * key, execute queries the notice-details repository, and getDetalhesEdital returns the rows
 * found.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDetalhesEdital;
import br.com.ralronex.portalrh.repository.RepositoryRhEditalEstagiarioDetalhes;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDetalhesEdital")
public class CommandCarregarDetalhesEditalImpl implements CommandCarregarDetalhesEdital {
	@Resource
	private RepositoryRhEditalEstagiarioDetalhes	repositoryEditalDetalhes;

	private Long									codigoProcesso;
	/**
	 * Begins as an empty list from the JCommander Lists helper, so a read before execute yields an
	 * empty list; execute then swaps in the repository's list.
	 */
	private List <RhProcessoSeletivoEditalEstagEntity>	detalhesEdital = Lists.newArrayList();
	
	@Override
	public void execute() throws BaseException {
		// codigoProcesso must be set before this call; otherwise the repository receives null.
		this.detalhesEdital = repositoryEditalDetalhes.carregarDetalhes(codigoProcesso);
	}

	@Override
	public void setCodigoProcesso(Long codigoProcesso) {
		this.codigoProcesso = codigoProcesso;
	}

	@Override
	public List<RhProcessoSeletivoEditalEstagEntity> getDetalhesEdital() {
		return this.detalhesEdital;
	}
}
