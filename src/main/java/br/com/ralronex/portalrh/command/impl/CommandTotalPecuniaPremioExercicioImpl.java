/*
 * Loads the prize programming entries that match a vacation and leave filter, then sums their
 * diasPecunia values. After setFiltro and execute, getTotalDiasPecunia walks the loaded list and
 * skips any entry whose diasPecunia is null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.command.CommandTotalPecuniaPremioExercicio;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryProgramacaoPremio;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandTotalPecuniaPremioExercicio")
public class CommandTotalPecuniaPremioExercicioImpl implements CommandTotalPecuniaPremioExercicio {

	@Resource
	private RepositoryProgramacaoPremio repositoryPremio;

	private FiltroProgramacaoFeriasLicenca filtro;
	/**
	 * The list starts empty, so getTotalDiasPecunia returns 0 if it is called before execute.
	 * Running execute replaces the list with the repository's result.
	 */
	private List<RhProgramacaoPremioEntity> programacoesPremio = Lists.newArrayList();

	public void execute() throws BaseException {
		this.programacoesPremio = repositoryPremio.programacaoPremioExercicio(filtro);
	}

	@Override
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
		this.filtro = filtro;
	}

	@Override
	public Long getTotalDiasPecunia() {
		// Example: for entries with diasPecunia 10, null and 5, the loop adds 10 and 5 and skips
		// the null, which gives 15.
		Long total = 0L;
		for (RhProgramacaoPremioEntity programacaoPremio : this.programacoesPremio) {
			if (Objects.nonNull(programacaoPremio.getDiasPecunia())) {
				total = total + programacaoPremio.getDiasPecunia();
			}
		}
		return total;
	}

}
