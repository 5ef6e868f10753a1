/*
 * Command that fetches a contest notice file as bytes from RepositoryRhConcurso. It looks the file
 * up by a notice entity or, when none is set, by a contest filter. The caller sets one input,
 * calls execute and reads getArquivo.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.portalrh.command.CommandDownloadEdital;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandDownloadEdital")
public class CommandDownloadEditalImpl implements CommandDownloadEdital {
	@Resource
	RepositoryRhConcurso repositoryRhConcurso;
	
	private RhConcursoEditalEntity edital;
	
	private FiltroConcurso filtroConcurso;
	
	private byte[] arquivo;
	
	public CommandDownloadEditalImpl() {
		super();
		// Starts as an empty array, so getArquivo returns a non-null value even if execute never
		// runs.
		this.arquivo = new byte[0]; 
	}

	@Override
	public void setEdital(RhConcursoEditalEntity edital) {
		this.edital = edital;
	}

	@Override
	public byte[] getArquivo() {
		return this.arquivo;
	}
	
	@Override
	public void setFiltroConcurso(FiltroConcurso filtro) {
		this.filtroConcurso = filtro;
		
	}

	@Override
	public void execute() throws BaseException {
		// The notice entity takes priority: when both inputs are set, the filter is ignored.
		if(Objects.nonNull(this.edital)) {
			this.arquivo = this.repositoryRhConcurso.editalArquivo(this.edital);
		} else {
			// Reached only when no notice was set, so the filter is used even if it is null as
			// well.
			this.arquivo = this.repositoryRhConcurso.editalArquivo(this.filtroConcurso);
		}
	}
}
