/*
 * Loads the requisition types an employee may use and forces loading of some of their lazy
 * associations. When the employee has a class, types come from that class and are then narrowed by
 * whether the employee has a current appointment. Otherwise a portal parameter of the employee's
 * entity chooses between all types and only those with a movement. Call setFuncionario() before
 * execute(), then read getTiposRequisicao().
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.command.CommandCarregaTodosTiposRequisicao;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryMovimentacaoOutros;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicao;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaTodosTiposRequisicao")
public class CommandCarregaTodosTiposRequisicaoImpl implements CommandCarregaTodosTiposRequisicao {

	@Resource
	private RepositoryRhTipoRequisicao repositoryRhTipoRequisicao;
	@Resource
	private RepositoryRhParametroPortalRh repositoryParametroPortalRh;
	@Resource
	private RepositoryMovimentacaoOutros repositoryMovimentacaoOutros;

	/**
	 * Result returned by getTiposRequisicao(); stays null when the employee has no class and the
	 * parameter value is empty.
	 */
	private List<RhTipoRequisicaoEntity> tiposRequisicao;
	private RhFuncionarioEntity funcionario;
	/**
	 * Holds the class-based list only until filtrarRequisicoesGerencia() copies or filters it into
	 * tiposRequisicao; null on the parameter path.
	 */
	private List<RhTipoRequisicaoEntity> filtrarRequisicao;

	@Override
	public void execute() throws BaseException {
		if (Objects.nonNull(funcionario.getClasse())) {
			filtrarRequisicao = repositoryRhTipoRequisicao.carregarTiposRequisicaoPorClasse(funcionario.getClasse());
		} else {
			RhParametroPortalRhEntity param = repositoryParametroPortalRh
					.carregarParametroPortalRh(funcionario.getEntidade(), ParametroPortalRHEnum.CARREGA_TIPOS_REQUISICAO_SEM_MOVIMENTACAO);
			if (!EloStringUtils.isEmpty(param.getValor())) {
				// A yes value loads every type; any other non-empty value keeps only types that
				// have a movement.
				if (SimNaoEnum.equalSim(param.getValor())) {
					tiposRequisicao = repositoryRhTipoRequisicao.findAll();
				} else {
					tiposRequisicao = repositoryRhTipoRequisicao.carregarTiposQuePossuemMovimentacao();
				}
			}
		}
		// o filtro de gerência só se aplica aos tipos carregados pela classe do funcionário
		if (Objects.nonNull(filtrarRequisicao)) {
			filtrarRequisicoesGerencia();
		}
		if (!EloListUtils.safeIsEmpty(tiposRequisicao)) {
			// Forces loading of the leave's kinship degrees and the payroll movement's type for
			// each result, so they are populated before the list leaves this command; types
			// without a leave or payroll movement are skipped.
			tiposRequisicao.stream().forEach(tiposRequisicao -> {
				if (Objects.nonNull(tiposRequisicao.getAfastamento())) {
					Hibernate.initialize(tiposRequisicao.getAfastamento().getGrausParentesco());
				}
				if (Objects.nonNull(tiposRequisicao.getTipoMovimentacaoFolha())) {
					Hibernate.initialize(tiposRequisicao.getTipoMovimentacaoFolha().getTipoMovimentacao());
				}
			});
		}
	}

	@Override
	public List<RhTipoRequisicaoEntity> getTiposRequisicao() {
		return tiposRequisicao;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}
	
	/**
	 * Without a current appointment movement, only types whose somenteCargoDirecao is "N" remain;
	 * with one, the whole class list is kept. Example: class types A ("N") and B ("S") give [A]
	 * without an appointment and [A, B] with one.
	 */
	private void filtrarRequisicoesGerencia() {
		FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
		filtro.setFuncionario(funcionario);
		if (!repositoryMovimentacaoOutros.possuiMovimentacaoNomeacaoVigente(filtro)) {
			tiposRequisicao = filtrarRequisicao
					.stream()
					.filter(requisicao -> requisicao.getSomenteCargoDirecao().equals("N"))
					.collect(Collectors.toList());
		} else {
			tiposRequisicao = filtrarRequisicao;
		}
	}

}
