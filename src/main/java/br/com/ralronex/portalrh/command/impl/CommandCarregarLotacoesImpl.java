/*
 * Prototype-scoped command that loads RhLotacaoEntity records for an EntidadeEntity, using a
 * parameter value looked up for that entity. Execute first gets ultimoExercicio for the entity id
 * under Modulo.RECURSOSHUMANOS. It then fetches the MODELOLOTACAO parameter for that exercicio and
 * converts it with getValorComoLong. Finally it passes the resulting Long, together with the
 * entity, to RepositoryRhLotacao.carregarLotacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoes;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryParametroEntidadeExercicio;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarLotacoes")

public class CommandCarregarLotacoesImpl implements CommandCarregarLotacoes {

	@Resource
	private RepositoryParametroEntidadeExercicio repositoryParametroEntidadeExercicio;

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;

	// Output
	private List<RhLotacaoEntity> listLotacao;

	// Input
	private EntidadeEntity entidade;

	public void execute() throws BaseException {
		// Call setEntidade first. entidade.getId() is dereferenced twice here, so a null entidade
		// throws NullPointerException. A null result from busca also throws when getValorComoLong
		// is called on it.
		this.listLotacao = repositoryRhLotacao.carregarLotacoes(this.entidade,
				this.repositoryParametroEntidadeExercicio
						.busca(ParametroEntidadeExercicioEntity.ParametroEntidadeExercicioEnum.MODELOLOTACAO,
								this.entidade.getId(),
								this.repositoryParametroEntidadeExercicio.ultimoExercicio(this.entidade.getId(),
										Modulo.RECURSOSHUMANOS),
								Modulo.RECURSOSHUMANOS)
						.getValorComoLong());
	}

	@Override
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;

	}

	@Override
	public List<RhLotacaoEntity> getLotacoes() {
		return listLotacao;
	}
	
	

}
