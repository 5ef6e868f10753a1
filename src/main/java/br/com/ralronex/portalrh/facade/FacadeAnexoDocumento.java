/*
 * Abstract facade for person document attachments. Each public method gets a command from an
 * abstract getter that a subclass implements, sets that command's inputs, and runs it through the
 * inherited command container. It then reads the result back from the same command object. Inputs
 * must therefore be set before executeCommand and results read only after it. Any BaseException
 * raised during execution propagates to the caller unchanged.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandAdicionarPessoaDocumento;
import br.com.ralronex.portalrh.command.CommandCarregarArquivosEnviadosByPessoa;
import br.com.ralronex.portalrh.command.CommandCarregarListaTipoDocumento;
import br.com.ralronex.portalrh.command.CommandCarregarTiposDocumentoPorID;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public abstract class FacadeAnexoDocumento extends Facade {

	private static final long serialVersionUID = 5969334393556019261L;

	/**
	 * Subclasses decide which command instance each getter returns, so whether one is fresh or
	 * reused on each call depends on them.
	 */
	protected abstract CommandCarregarListaTipoDocumento getCommandCarregarListaTipoDocumento();

	protected abstract CommandAdicionarPessoaDocumento getCommandAdicionarPessoaDocumento();

	protected abstract CommandCarregarArquivosEnviadosByPessoa getCommandCarregarArquivosEnviadosByPessoa();

	protected abstract CommandCarregarTiposDocumentoPorID getCommandCarregarTiposDocumentoPorID();

	public List<AiseTipoDocumentoEntity> carregarListaTipoDocumento() throws BaseException {
		CommandCarregarListaTipoDocumento command = getCommandCarregarListaTipoDocumento();
		// No input is set here; the command runs with whatever state the getter's instance already
		// holds.
		getCommandContainer().executeCommand(command);

		// Read only after execution, because the command fills this list while executeCommand
		// runs.
		return command.getListaTipoDocumento();
	}

	public void adicionar(PessoaDocumentoEntity pessoaDocumento) throws BaseException {
		CommandAdicionarPessoaDocumento command = getCommandAdicionarPessoaDocumento();
		// The document is the command's only input, set before execution; nothing is returned.
		command.setPessoaDocumento(pessoaDocumento);
		getCommandContainer().executeCommand(command);
	}

	public List<PessoaDocumentoEntity> carregarArquivosEnviadosByPessoa(PessoaEntity pessoa) throws BaseException {
		CommandCarregarArquivosEnviadosByPessoa command = getCommandCarregarArquivosEnviadosByPessoa();
		// The person is set before running; the uploaded files are then read from the same
		// command.
		command.setPessoa(pessoa);
		getCommandContainer().executeCommand(command);

		return command.getArquivosEnviados();
	}

	public List<AiseTipoDocumentoEntity> carregarTiposDocumentoPorID(List<Long> ids) throws BaseException {
		CommandCarregarTiposDocumentoPorID command = getCommandCarregarTiposDocumentoPorID();
		// The id list is handed to the command as given, then the matching types are read after
		// execution.
		command.setTiposDocumentoConsultar(ids);
		
		getCommandContainer().executeCommand(command);
		
		return command.getTiposDocumento();
	}
}
